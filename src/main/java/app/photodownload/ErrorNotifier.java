/*
 * Runnable that reports an error with a null Throwable to the holder's listener when it runs.
 */
package app.photodownload;

public final class ErrorNotifier implements Runnable {

    public final KeyboardUtils.ProgressHolder task;

    public ErrorNotifier(KeyboardUtils.ProgressHolder task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.listener.onError(null);
    }
}
