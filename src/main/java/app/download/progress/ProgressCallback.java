/*
 * Single-method callback that receives a downloaded byte count as progress.
 */
package app.download.progress;

/**
 * 进度回调接口
 */
public interface ProgressCallback {
    void onProgress(long downloadedBytes);
}
