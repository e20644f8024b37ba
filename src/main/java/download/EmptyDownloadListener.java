/*
 * No-op DownloadListener in which all nine callbacks have empty bodies, so a subclass overrides
 * only the events it needs and ignores the rest.
 */
package download;

import androidx.annotation.NonNull;

/**
 * 空实现，方便单独实现某个方法
 */
public class EmptyDownloadListener implements DownloadListener {
    @Override
    public void onStart(@NonNull DownloadTask2 task) {
    }

    @Override
    public void onProgress(@NonNull DownloadTask2 task, long currentSize, long total) {
    }

    @Override
    public void onSuccess(@NonNull DownloadTask2 task) {
    }

    @Override
    public void onUpdate(@NonNull DownloadTask2 task, long downloadedSize, long totalSize) {
    }

    @Override
    public void onFinish(@NonNull DownloadTask2 task) {
    }

    /**
     * Ignores the error, including a null one, so a subclass must override this to see failures.
     */
    @Override
    public void onError(@NonNull DownloadTask2 task, Throwable error) {
    }

    @Override
    public void onPause(@NonNull DownloadTask2 task) {
    }

    @Override
    public void onCancel(@NonNull DownloadTask2 task) {
    }

    @Override
    public void onRetry(@NonNull DownloadTask2 task) {
    }
}
