/*
 * Sets the stat's local file to the cached file and then starts the download, so the stat already
 * names that file when startDownload runs.
 */
package app.photodownload;

public final class ShareDownloadRunnable implements Runnable {
    public final DownloadShareContext owner;
    public ShareDownloadRunnable(DownloadShareContext owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DownloadShareContext task = this.owner;
        task.stat.mLocalFile = task.cachedFile;
        task.startDownload();
    }
}
