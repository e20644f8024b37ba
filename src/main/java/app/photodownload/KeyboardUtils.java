package app.photodownload;

import download.listener.DownloadListener;

public final class KeyboardUtils {

    /**
     * The download listener that progress and error runnables report to on the main thread.
     */
    public static final class ProgressHolder {
        public DownloadListener listener;

        public ProgressHolder(DownloadListener listener) {
            this.listener = listener;
        }
    }
}
