/*
 * Runnable that, on whatever thread runs it, passes a progress value captured at construction to
 * the holder's listener.
 */
package app.photodownload;

public final class ProgressRunnable implements Runnable {

    public final KeyboardUtils.ProgressHolder task;
    public final float progress;

    public ProgressRunnable(KeyboardUtils.ProgressHolder task, float progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public final void run() {
        task.listener.onProgress(progress);
    }
}
