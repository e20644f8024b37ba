package task;

/**
 * Runs the task it wraps when posted to a handler.
 */
public class WrappedTask implements Runnable {
    public final Runnable task;

    public WrappedTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
