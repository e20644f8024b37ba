package logthreads;

import java.util.concurrent.Callable;

import logpolicy.LogErrorReporter;

/**
 * Calls a task and reports an exception it throws; the result is then null.
 */
public class SafeCallable<V> implements Callable<V> {
    private final LogErrorReporter logger;
    private final Callable<V> task;

    public SafeCallable(LogErrorReporter logger, Callable<V> task) {
        this.logger = logger;
        this.task = task;
    }

    @Override
    public V call() {
        try {
            return task.call();
        } catch (Exception e) {
            logger.report(e);
            return null;
        }
    }
}
