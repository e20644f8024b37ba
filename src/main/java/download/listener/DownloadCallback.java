package download.listener;

/**
 * 下载回调。
 */
public interface DownloadCallback {

  /**
   * Callback for update progress status.
   *
   * @param progress the progress
   */
  void onProgress(double progress);

  /**
   * 文件准备完成时调用此回调。
   *
   * @param path the file path of the downloaded file
   *        下载文件路径
   */
  void onFileReady(String path, int modifiedTs);

  /**
   * 下载任务被取消时调用。
   */
  void onCancelled();


}
