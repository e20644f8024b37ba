/*
 * Mutable report of one download, filled in across its life: submit time and request details in
 * startDownload, start time and expected size from the listener, preloadSize on promotion or at
 * the end, and finish time and report reason at the end. FunnelStatConverter and toString then
 * read it.
 */
package postdownload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PostDownloadRecord {
  public String downloadReason;
  public String bizType;
  public String resourceType;
  public String taskType;
  public List<String> urls;
  /**
   * Wall-clock milliseconds; 0 means the stage was never reached, e.g. startTime stays 0 when the
   * download ends before the start callback.
   */
  public long submitTime;
  public long startTime;
  public long finishTime;
  /**
   * Bytes received while the task was a pre-download; it stays 0 for downloads that began
   * immediate, since neither promotion nor the end snapshot touches them.
   */
  public long preloadSize;
  public long expectedSize; // 期望接受到的大小
  public String reportReason;
  public String identifier;
  public int taskId; // return taskid

  public PostDownloadRecord() {
    if (PatchProxy.applyVoid(this, PostDownloadRecord.class, "1")) {
      return;
    }

    this.downloadReason = "unknown";
    this.bizType = "unknown";
    this.resourceType = "unknown";
    // Empty until startDownload copies in the request's task type name.
    this.taskType = "";
    this.urls = new ArrayList<>();
    // Kept only if no end callback sets a reason.
    this.reportReason = "downloadUnknown";
    this.identifier = "";
  }

  public PostDownloadRecord(@NonNull String bizType, @NonNull String downloadReason, @NonNull String resourceType) {
    if (PatchProxy.applyVoidThreeRefs(bizType, downloadReason, resourceType, this, PostDownloadRecord.class, "3")) {
      return;
    }

    this.downloadReason = "unknown";
    this.bizType = "unknown";
    this.resourceType = "unknown";
    this.taskType = "";
    this.urls = new ArrayList<>();
    this.reportReason = "downloadUnknown";
    this.identifier = "";
    this.bizType = bizType;
    this.downloadReason = downloadReason;
    this.resourceType = resourceType;
  }

  @Override
  @NonNull
  public String toString() {
    Object apply = PatchProxy.apply(this, PostDownloadRecord.class, "4");
    if (apply != PatchProxyResult.class) {
      return (String)apply;
    }

    // Space-separated key: value pairs for log lines; urls prints through the list's toString.
    String temp =  "submit: " + submitTime +
            "    start: " + startTime +
            "    finish: " + finishTime +
            "    resourcetype: " + resourceType +
            "    taskType: " + taskType +
            "    biztype: " + bizType +
            "    urls: " + urls +
            "    preload: " + preloadSize +
            "    totalSize: " + expectedSize +
            "    downloadReason: " + downloadReason +
            "    reportReason: " + reportReason +
            "    identifier: " + identifier;
    return temp;
  }
}
