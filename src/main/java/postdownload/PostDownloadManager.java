/*
 * Wraps the download manager so each started download gets a PostDownloadRecord, filled in by a
 * recording listener and reported to the post funnel when the download completes, fails or is
 * cancelled. startDownload builds the record, registers the listener next to the caller's, and
 * keeps non-immediate pre-download records in pendingRecords keyed by task id. escalateToImmediate
 * and promoteToImmediate relabel a pending record as immediate and snapshot its bytes so far.
 * onDownloadEnd stamps the finish time, passes the record to an async funnel report and drops its
 * map entry.
 */
package postdownload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.download.SimpleDownloadListener;

import androidx.annotation.NonNull;
import app.base2.PostApiTag;
import app.base2.PostLoader;
import app.post.funnel.PostFunnelCallback;
import util.text2.StringUtils;
import util.CollectionUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PostDownloadManager {
  /**
   * Holds pre-download records that were not immediate at start, keyed by the downloader's task
   * id; an entry leaves when its download ends or when promotion finds no record or task for it.
   */
  public Map<Integer, PostDownloadRecord> pendingRecords;

  /**
   * The singleton is built on first access to InstanceHolder, which getInstance triggers.
   */
  public static class InstanceHolder {
    public static PostDownloadManager instance = new PostDownloadManager();
  }

  public PostDownloadManager() {
    // When PatchProxy reports the call handled, the body below is skipped; every method here
    // begins with the same kind of check.
    if (PatchProxy.applyVoid(this, PostDownloadManager.class, "1")) {
      return;
    }
    pendingRecords = new ConcurrentHashMap<>();
  }

  public static PostDownloadManager getInstance() {
    return InstanceHolder.instance;
  }

  /**
  * 提升到立即下载任务
  * */
  public final void promoteToImmediate(int taskId) {
    if (PatchProxy.applyVoidInt(PostDownloadManager.class, "4", this, taskId)) {
      return;
    }
    // Only tracked pre-downloads are promoted; ids of downloads that began immediate or have
    // already ended return here unchanged.
    if (!pendingRecords.containsKey(taskId)) {
      return;
    }

    PostApiTag.getInstance().log("PostDownloadManager", "预下载任务 -> Immediately");
    PostDownloadRecord postDownloadRecord = pendingRecords.get(taskId);
    DownloadTask downloadTaskInfo = com.velbeno.download.DownloadManager.j().getTask(taskId);
    // Drops the entry when either the record or the downloader's task is gone.
    if (postDownloadRecord == null || downloadTaskInfo == null) {
      pendingRecords.remove(taskId);
      return;
    }

    postDownloadRecord.taskType = DownloadTask.DownloadTaskType.IMMEDIATE.name();
    // Freezes preloadSize at the bytes fetched before promotion; onDownloadEnd only overwrites it
    // for records that are still not IMMEDIATE.
    postDownloadRecord.preloadSize = downloadTaskInfo.getSoFarBytes();
  }

  /**
   * 提升到立即下载任务
   * */
  public void escalateToImmediate(int taskId) {
    if (PatchProxy.applyVoidInt(PostDownloadManager.class, "2", this, taskId)) {
      return;
    }

    PostApiTag.getInstance().log("PostDownloadManager", "update priority to Immediately, taskId" + taskId);
    // raisePriority runs even when no pending record exists, e.g. for a download that began
    // immediate.
    promoteToImmediate(taskId);
    DownloadManager.j().raisePriority(taskId);
  }

  public void onDownloadEnd(DownloadTask task, @NonNull PostDownloadRecord postDownloadRecord, String reportReason) {
    if (PatchProxy.applyVoidThreeRefs(task, postDownloadRecord, reportReason, this, PostDownloadManager.class, "5")) {
      return;
    }

    // For pre-downloads never promoted, the byte count at the end becomes preloadSize; promoted
    // records keep their earlier snapshot, and a null task leaves the value unchanged.
    if (task != null && !DownloadTask.DownloadTaskType.IMMEDIATE.name().equals(postDownloadRecord.taskType)) {
      if ("pre_download".equals(postDownloadRecord.downloadReason)) {
        postDownloadRecord.preloadSize = task.getSoFarBytes();
      }
    }

    // Report first, then remove; removing a taskId that was never added changes nothing.
    onDownloadEndToTask(postDownloadRecord, reportReason);
    pendingRecords.remove(postDownloadRecord.taskId);
  }

  private void onDownloadEndToTask(PostDownloadRecord postDownloadRecord, String reportReason) {
    // If this first check reports handled, nothing is stamped, reported or logged; the second
    // check only skips the funnel report.
    if (!PatchProxy.applyVoidTwoRefs(postDownloadRecord, reportReason, null, ShootDataMonitorSwitch.class, "1")) {
      postDownloadRecord.finishTime = System.currentTimeMillis();
      postDownloadRecord.reportReason = reportReason;
      if (!PatchProxy.applyVoidOneRefs(postDownloadRecord, null, ShootDataMonitorSwitch.class, "2")) {
        // The funnel callback is looked up at report time; when none is registered the record is
        // only logged.
        PostFunnelCallback funnelCallback = PostLoader.getPostOrNull(PostFunnelCallback.class);
        if (funnelCallback != null) {
          // The task keeps this same record and reads its fields later on the executor, so any
          // later write to the record can appear in the report.
          com.kwai.async.AsyncExecutor.execute(new FunnelReportTask(postDownloadRecord, funnelCallback));
        }
      }
      PostApiTag.getInstance().log("PostDownloadManager", postDownloadRecord.toString());
    }
  }

  /**
   * Returns the downloader's task id, or the number PatchProxy supplies when it handles the call.
   */
  public int startDownload(@NonNull PostDownloadParams params, @NonNull DownloadTask.DownloadRequest request, com.velbeno.download.DownloadListener downloadListener) {    //下载器
    Object diffApi = PatchProxy.applyThreeRefs(params, request, downloadListener, this, PostDownloadManager.class, "3");
    if (diffApi != PatchProxyResult.class) {
      return ((Number) diffApi).intValue();
    }

    final PostDownloadRecord record = new PostDownloadRecord(params.bizType, params.downloadReason, params.resourceType);
    record.submitTime = System.currentTimeMillis();    // 获取任务开始时间

    // With no URLs in the request, the record keeps its empty default list.
    if (!CollectionUtils.isEmpty(request.getDownloadUrls())) {
      record.urls = request.getDownloadUrls();
    }

    // 未指定资源类型时按下载请求的类型推断
    if (StringUtils.isEmpty(record.resourceType) || "unknown".equals(record.resourceType)) {
      int canPerform = request.getResourceType();

      // Maps the request's numeric type to a label, e.g. 16 gives "filterResourceType"; any value
      // without a case becomes "unknown".
      switch (canPerform) {
        case 14:
          record.resourceType = "makeupResourceType";
          break;

        case 16:
          record.resourceType = "filterResourceType";
          break;

        case 4:
          record.resourceType = "modelResourceType";
          break;

        case 5:
          record.resourceType = "musicResourceType";
          break;

        case 3:
          record.resourceType = "evdeLiaResourceType";
          break;

        default:
          record.resourceType = "unknown";
          break;
      }
    }

    // Stored as the enum name, which the later string comparisons against IMMEDIATE.name() rely
    // on.
    record.taskType = request.getDownloadTaskType().name();

    SimpleDownloadListener recordListener = new SimpleDownloadListener() {  // 下载监听，记录下载过程
      @Override
      public void m(DownloadTask task) {  // start
        if (PatchProxy.applyVoidOneRefs(task, this, getClass(), "1")) {
          return;
        }

        record.startTime = System.currentTimeMillis();
      }

      // Completion, error and cancel all go to onDownloadEnd, differing only in the report reason.
      @Override
      public void c(DownloadTask task) {  // complete
        if (PatchProxy.applyVoidOneRefs(task, this, getClass(), "2")) {
          return;
        }

        PostDownloadManager.this.onDownloadEnd(task, record, "downloadSuccess");
      }

      @Override
      public void e(DownloadTask task, Throwable e) {  // error
        if (PatchProxy.applyVoidTwoRefs(task, e, this, getClass(), "4")) {
          return;
        }

        PostDownloadManager.this.onDownloadEnd(task, record, "downloadFailure");
      }

      @Override
      public void b(DownloadTask task) {  // cancel
        if (PatchProxy.applyVoidOneRefs(task, this, getClass(), "3")) {
          return;
        }

        PostDownloadManager.this.onDownloadEnd(task, record, "downloadCanceled");
      }

      @Override
      public void d(DownloadTask task, String filePath, boolean isFinished, long soFaBytes, long totalBytes) {
        // Overwritten on every d callback, so the last totalBytes reported wins.
        record.expectedSize = totalBytes;  // 下载长度
      }
    };

    PostApiTag.getInstance().log("PostDownloadManager", "start download");
    // The caller's listener and the recording listener are passed together.
    int taskId = DownloadManager.j().q(request, downloadListener, recordListener);
    record.taskId = taskId;
    // Only non-immediate pre-downloads are tracked, and an id already in the map is not replaced;
    // an IMMEDIATE request instead goes to promoteToImmediate, which returns at once unless the id
    // is already tracked.
    if (!pendingRecords.containsKey(taskId) && "pre_download".equals(record.downloadReason)
        && !record.taskType.equals(DownloadTask.DownloadTaskType.IMMEDIATE.name())) {
      pendingRecords.put(taskId, record);
    } else if (record.taskType.equals(DownloadTask.DownloadTaskType.IMMEDIATE.name())) {
      promoteToImmediate(taskId);
    }

    return taskId;
  }
}
