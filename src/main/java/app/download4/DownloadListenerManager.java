/*
 * Fans out download callbacks. Each DownloadListener method first logs its arguments under TAG. It
 * then forwards the same call, unchanged, to every entry of the public listeners list in list
 * order. Callers add listeners by working on the list directly, and clearListeners empties it.
 * Companion exposes TAG through getTag.
 */
package app.download4;

import com.velbeno.utility.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @usage 下载监听管理类
 */
public class DownloadListenerManager implements DownloadListener {

    /**
     * Copy-on-write, so a listener can be added or removed while a callback is looping: the
     * running loop keeps its snapshot, and the change takes effect from the next callback.
     */
    @NotNull
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * 清空监听器
     */
    public final void clearListeners() {
        // Afterwards callbacks are still logged but reach no listener until new ones are added.
        listeners.clear();
    }

    @Override
    public void onCancel(@NotNull String id, @NotNull String downloadUrl) {
        Log.b(TAG, "onCancel() called with: id = [" + id + "], downloadUrl = [" + downloadUrl + "]");
        // If one listener throws, the loop stops, so listeners later in the list miss this event;
        // the other three callbacks loop the same way.
        for (DownloadListener downloadListener : listeners) {
            downloadListener.onCancel(id, downloadUrl);
        }
    }

    @Override
    public void onCompleted(@NotNull String id, @NotNull String path, @NotNull String downloadUrl) {
        Log.b(TAG, "onCompleted() called with: id = [" + id + "], path = [" + path + "], downloadUrl = [" + downloadUrl + "]");
        for (DownloadListener downloadListener : listeners) {
            downloadListener.onCompleted(id, path, downloadUrl);
        }
    }

    @Override
    public void onProgress(@NotNull String id, long soFarBytes, long totalBytes) {
        Log.b(TAG, "onProgress() called with: id = [" + id + "], soFarBytes = [" + soFarBytes + "], totalBytes = [" + totalBytes + "]");
        for (DownloadListener downloadListener : listeners) {
            downloadListener.onProgress(id, soFarBytes, totalBytes);
        }
    }

    @Override
    public void onFailed(@NotNull String id, @NotNull Throwable e, @Nullable String fallbackUrl, @Nullable String downloadUrl) {
        Log.b(TAG, "onFailed() called with: id = [" + id + "], e = [" + e + "], fallbackUrl = [" + fallbackUrl + "], downloadUrl = [" + downloadUrl + "]");
        for (DownloadListener downloadListener : listeners) {
            downloadListener.onFailed(id, e, fallbackUrl, downloadUrl);
        }
    }

    /**
     * Shared instance with no state of its own; subclasses read the tag through it.
     */
    public static final Companion companion = new Companion();

    @NotNull
    public static final String TAG = "[RMDownload] Listener";

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final String getTag() {
            return DownloadListenerManager.TAG;
        }
    }
}
