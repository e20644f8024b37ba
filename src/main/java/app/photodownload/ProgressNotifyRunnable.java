/*
 * Delivers one already-scaled progress value from CdnDownloadCallback.onSpeed to the owning task's
 * listener, on whatever thread FloatUtils.post runs it.
 */
package app.photodownload;

public final class ProgressNotifyRunnable implements Runnable {
    public final CdnDownloadCallback owner;
    public final float progress;
    public ProgressNotifyRunnable(CdnDownloadCallback owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }
    @Override
    public final void run() {
        CdnDownloadCallback task = this.owner;
        float w = this.progress;
        task.outer.owner.listener.onProgress(w);
    }
}
