/*
 * A Runnable that only asks the pipeline's task to start its download.
 */
package app.photodownload;

public final class CloseVideoRunnable implements Runnable {
    public final DownloadPipeline owner;
    public CloseVideoRunnable(DownloadPipeline owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.task.startDownload();
    }
}
