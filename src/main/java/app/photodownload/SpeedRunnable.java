package app.photodownload;

/**
 * Delivers a progress value that is already scaled to the owner's listener.
 */
public final class SpeedRunnable implements Runnable {
    public final DownloadEventForwarder owner;
    public final float progress;

    public SpeedRunnable(DownloadEventForwarder owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        owner.task.listener.onProgress(progress);
    }
}
