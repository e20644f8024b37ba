/*
 * Declares the contract for managing downloads. Tasks start from a DownloadRequest with an
 * optional DownloadListener, then are looked up, paused, resumed or removed by integer task id or
 * by url. Nullable results mark a task or cached path that may not exist.
 */
package download;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 下载任务管理接口
 */
public interface DownloadController {
    @Nullable
    DownloadTask2 getTask(int taskId);

    int getTaskStatus(int taskId);

    @NotNull
    String getTaskStatusText(int taskId);

    void startDownload(@NotNull DownloadRequest request, @Nullable DownloadListener listener);

    void removeTask(int taskId);

    void removeTaskByUrl(@NotNull String url);

    boolean hasTask(@NotNull String url);

    int queryTaskId(@NotNull String url);

    void pauseTask(int taskId);

    void resumeTask(int taskId);

    @Nullable
    String getCachedPath(@NotNull String url);

    void deleteFile(@NotNull String path);

    void downloadAll(@NotNull String[] urls, @Nullable String dir, @Nullable DownloadListener listener);

    void putHeader(@NotNull String key, @NotNull String value);
}
