/*
 * Converts an integer percentage into the float fraction the listener expects; for example, 60
 * becomes 0.6f.
 */
package app.photodownload;

import download.listener.DownloadListener;

public final class ProgressUpdateRunnable implements Runnable {
    public final DownloadListener listener;
    public final int progress;
    public ProgressUpdateRunnable(DownloadListener listener, int progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public final void run() {
        listener.onProgress(this.progress / 100.0f);
    }
}
