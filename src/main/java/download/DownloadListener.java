/*
 * Callbacks a download reports to, covering lifecycle events (start, finish, success, error,
 * pause, cancel, retry) and progress. Each callback receives the task it concerns, and onError's
 * throwable may be null.
 */
package download;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 下载监听器：生命周期、错误与进度回调
 */
public interface DownloadListener {

    // ====== 基础生命周期 ======
    void onStart(@NotNull DownloadTask2 task);
    void onFinish(@NotNull DownloadTask2 task);
    void onSuccess(@NotNull DownloadTask2 task);
    void onError(@NotNull DownloadTask2 task, @Nullable Throwable error);

    void onPause(@NotNull DownloadTask2 task);
    void onCancel(@NotNull DownloadTask2 task);
    void onRetry(@NotNull DownloadTask2 task);


    // ====== 进度相关 ======
    void onProgress(@NotNull DownloadTask2 task, long downloaded, long total);
    /**
     * Reports speed and elapsed time, separately from the byte counts passed to onProgress.
     */
    void onUpdate(@NotNull DownloadTask2 task, long speed, long elapsedTime);
}
