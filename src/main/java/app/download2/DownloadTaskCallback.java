/*
 * Relays one download's events from the library listener to an app-level DownloadListener, tagging
 * each event with the config id and the url fixed at construction. Each overridden method checks
 * its arguments, logs, then forwards to one listener method: c to onCompleted, b to onCancel, e to
 * onFailed, k to onProgress.
 */
package app.download2;

import com.velbeno.download.DownloadTask;
import com.velbeno.download.SimpleDownloadListener;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;

import app.download4.DownloadListener;
import config.DownloadConfig;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTaskCallback extends SimpleDownloadListener {

    public final DownloadListener listener;

    public final DownloadConfig downloadConfig;

    public final String url;

    @Override
    public void c(@NotNull DownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        Log.g("[RMDownload] Hodor", "onDownloadFinish download success, cacheFile: " + task.getTargetFilePath());
        DownloadListener currentListener = this.listener;
        String id = this.downloadConfig.getId();
        String targetFilePath = task.getTargetFilePath();
        Intrinsics.checkNotNullExpressionValue(targetFilePath, "task.targetFilePath");
        currentListener.onCompleted(id, targetFilePath, this.url);
    }

    @Override
    public void b(@NotNull DownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        Log.g("[RMDownload] Hodor", "onTaskStatusChanged canceled");
        this.listener.onCancel(this.downloadConfig.getId(), this.url);
    }

    @Override
    public void e(@NotNull DownloadTask task, @NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(e, "e");
        Log.d("[RMDownload] Hodor", "onDownloadFinish download fail error: " + e.getMessage());
        // The third argument to onFailed is always null here; only the throwable carries the
        // error.
        this.listener.onFailed(this.downloadConfig.getId(), e, (String) null, this.url);
    }

    public DownloadTaskCallback(DownloadListener listener, DownloadConfig downloadConfig, String url) {
        this.listener = listener;
        this.downloadConfig = downloadConfig;
        this.url = url;
    }

    @Override
    public void k(@NotNull DownloadTask task, long soFarBytes, long totalBytes) {
        Intrinsics.checkNotNullParameter(task, "task");
        // The ratio is only logged: 512 of 2048 bytes prints 0.25, and with totalBytes 0 the float
        // division yields NaN or Infinity rather than throwing.
        Log.g("[RMDownload] Hodor", "onProgress: soFarBytes: " + soFarBytes + ", totalBytes: " + totalBytes + ", ratio: " + (float) soFarBytes * 1.0F / (float) totalBytes);
        this.listener.onProgress(this.downloadConfig.getId(), soFarBytes, totalBytes);
    }
}
