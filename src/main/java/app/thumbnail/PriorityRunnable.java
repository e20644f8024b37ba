/*
 * Runs a task after lowering the current thread's scheduling priority. A failure to change the
 * priority is ignored, and the task still runs.
 */
package app.thumbnail;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        Runnable runnable = this.delegate;
        try {
            android.os.Process.setThreadPriority(9);
        } catch (Throwable ignored) {
        }
        runnable.run();
    }
}
