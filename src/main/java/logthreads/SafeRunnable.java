package logthreads;

import logpolicy.LogErrorReporter;

/**
 * Runs a task and reports an exception it throws instead of letting it reach the executor.
 */
public class SafeRunnable implements Runnable {
    private final LogErrorReporter logger;
    private final Runnable task;

    public SafeRunnable(LogErrorReporter logger, Runnable task) {
        this.logger = logger;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Exception e) {
            logger.report(e);
        }
    }
}
