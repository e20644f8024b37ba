/*
 * Delivers a cancel notice on whatever thread runs it: the direct callback, if there is one, gets
 * onCancel, and then the callback that the prefetcher's callbackMultimap holds under the task key
 * is taken out and also gets onCancel.
 */
package app.download.callback2;

import java.util.Objects;

import warmupcallback.DownloadCallback;

public final class CancelNotifier implements Runnable {
    public final Prefetcher registry;
    public final DownloadCallback callback;
    public final String taskKey;

    @Override
    public final void run() {
        Prefetcher prefetcher = this.registry;
        DownloadCallback downloadCallback = this.callback;
        String key = this.taskKey;
        // The null check runs before any callback fires, so a null prefetcher throws and neither
        // callback is told.
        Objects.requireNonNull(prefetcher);
        if (downloadCallback != null) {
            downloadCallback.onCancel();
        }
        DownloadCallback pendingCallback = prefetcher.callbackMultimap.remove(key);
        if (pendingCallback != null) {
            pendingCallback.onCancel();
        }
    }

    public CancelNotifier(Prefetcher prefetcher, DownloadCallback downloadCallback, String key) {
        this.registry = prefetcher;
        this.callback = downloadCallback;
        this.taskKey = key;
    }
}
