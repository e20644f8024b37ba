package app.photodownload;

/**
 * A download that finished without handing over a file was canceled: tells the owner's listener.
 */
public final class FinishRunnable implements Runnable {
    public final DownloadEventForwarder owner;

    public FinishRunnable(DownloadEventForwarder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.task.listener.onCancel();
    }
}
