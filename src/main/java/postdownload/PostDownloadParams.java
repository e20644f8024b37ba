/*
 * Caller-supplied description of a download, read by startDownload to seed the report record.
 * Every constructor first sets all text fields to "unknown" and the task type to IMMEDIATE, then
 * overwrites only the fields it is given, so unset ones reach the record as "unknown".
 */
package postdownload;

import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadTask;

import androidx.annotation.NonNull;

/**
 * 需要传入的参数
 * 上报时使用
 */
public class PostDownloadParams {
  public String bizType;   //biz区分是哪一个功能使用的 比如拍摄
  public String downloadReason;  //保存参数，你为什么要下载，预下载or真正拍摄的弹出框

  public String resourceType;  //不同的下载、上传资源，标识缓存分别是什么资源  可以使用DownloadManager中的type

  public DownloadTask.DownloadTaskType taskType;  //当前优先级

  public PostDownloadParams() {
    if (PatchProxy.applyVoid(this, PostDownloadParams.class, "1")) {
      return;
    }

    this.downloadReason = "unknown";
    this.bizType = "unknown";
    this.resourceType = "unknown";
    this.taskType = DownloadTask.DownloadTaskType.IMMEDIATE;
  }

  public PostDownloadParams(@NonNull String bizType) {
    if (PatchProxy.applyVoidOneRefs(bizType, this, PostDownloadParams.class, "2")) {
      return;
    }

    this.downloadReason = "unknown";
    // Defaults are written before the argument is applied, so the argument always wins.
    this.bizType = "unknown";
    this.resourceType = "unknown";
    this.taskType = DownloadTask.DownloadTaskType.IMMEDIATE;
    this.bizType = bizType;
  }

  public PostDownloadParams(@NonNull String bizType, @NonNull String downloadReason) {
    if (PatchProxy.applyVoidTwoRefs(bizType, downloadReason, this, PostDownloadParams.class, "3")) {
      return;
    }

    this.downloadReason = "unknown";
    this.bizType = "unknown";
    this.resourceType = "unknown";
    this.taskType = DownloadTask.DownloadTaskType.IMMEDIATE;
    this.bizType = bizType;
    // With both arguments given, resourceType still stays "unknown", which lets startDownload
    // infer it from the request.
    this.downloadReason = downloadReason;
  }
}
