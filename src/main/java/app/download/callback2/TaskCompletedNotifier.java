/*
 * Announces a verified download on the thread that runs it, passing the task's target file path to
 * three kinds of receivers in a fixed order. The direct callback goes first. Next comes the
 * pending callback that is removed from callbackMultimap under the key. Last, each
 * PrefetchListener registered under that key gets onDownloaded with the key and path.
 */
package app.download.callback2;

import com.velbeno.download.DownloadTask;

import java.util.List;
import java.util.Objects;

import util.text2.StringUtils;

import warmupcallback.DownloadCallback;
import warmupcallback.PrefetchListener;

public final class TaskCompletedNotifier implements Runnable {
    public final Prefetcher registry;
    public final DownloadCallback callback;
    public final DownloadTask task;
    public final String taskKey;

    @Override
    public final void run() {
        Prefetcher prefetcher = this.registry;
        DownloadCallback downloadCallback = this.callback;
        DownloadTask task = this.task;
        String key = this.taskKey;
        // The null check runs before any receiver is told, so a null prefetcher throws and no
        // receiver gets the completion.
        Objects.requireNonNull(prefetcher);
        if (downloadCallback != null) {
            downloadCallback.onCompleted(task.getTargetFilePath());
        }
        DownloadCallback pendingCallback = prefetcher.callbackMultimap.remove(key);
        if (pendingCallback != null) {
            pendingCallback.onCompleted(task.getTargetFilePath());
        }
        // Listeners are reached only for a non-empty key, while the two callbacks are told
        // whatever the key is.
        if (!StringUtils.isEmpty(key)) {
            List<PrefetchListener> listeners = prefetcher.listenerMultimap.get(key);
            // Listeners are called in list order, and each one gets the same key and path.
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onDownloaded(key, task.getTargetFilePath());
            }
        }
    }

    public TaskCompletedNotifier(Prefetcher prefetcher, DownloadCallback downloadCallback, DownloadTask downloadTask, String key) {
        this.registry = prefetcher;
        this.callback = downloadCallback;
        this.task = downloadTask;
        this.taskKey = key;
    }
}
