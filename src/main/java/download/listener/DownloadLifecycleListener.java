/*
 * Callbacks for a download's start, per-part progress, result and completion.
 */
package download.listener;

import result.DownloadResult;

public interface DownloadLifecycleListener {

  void onStart();

  void onPartProgress(int partIndex, int partTotalSize, int partDownloadedSize);

  void onResult(DownloadResult result);

  void onComplete();
}
