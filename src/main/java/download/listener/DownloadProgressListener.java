package download.listener;

/**
 * The download progress listener
 */
public interface DownloadProgressListener {
  /**
   * Call when the progress was changed
   *
   * @param progress The new progress
   */
  void onProgress(double progress);
}
