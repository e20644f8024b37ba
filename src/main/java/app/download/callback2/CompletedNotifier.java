package app.download.callback2;

import warmupcallback.DownloadCallback;

/**
 * Posts a completion notice: the string it is given (the cached file's path, from forceUpdate)
 * goes to onCompleted as it is, and a null callback is skipped.
 */
public final class CompletedNotifier implements Runnable {
    public final DownloadCallback callback;
    public final String taskKey;

    @Override
    public final void run() {
        DownloadCallback downloadCallback = this.callback;
        String key = this.taskKey;
        if (downloadCallback != null) {
            downloadCallback.onCompleted(key);
        }
    }

    public CompletedNotifier(DownloadCallback downloadCallback, String key) {
        this.callback = downloadCallback;
        this.taskKey = key;
    }
}
