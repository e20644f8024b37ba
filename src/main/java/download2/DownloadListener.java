/*
 * Receives download progress as an int, and a DownloadTask on completion, on error and on each
 * pause-state change.
 */
package download2;

import com.velbeno.download.DownloadTask;

public interface DownloadListener {
    void onProgress(int currentProgress);

    void onCompleted(DownloadTask task);

    void onError(DownloadTask task);

    void onPausedChanged(DownloadTask task, boolean paused);
}
