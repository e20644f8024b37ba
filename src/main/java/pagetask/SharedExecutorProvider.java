package pagetask;

import scheduler.AppSchedulers;

import functions.NoArgFunction;

/**
 * Supplies the shared AppSchedulers.scheduler as the lazy initializer for TaskManager's executor.
 */
public final class SharedExecutorProvider implements NoArgFunction {
    public static final SharedExecutorProvider instance = new SharedExecutorProvider();

    @Override
    public final Object invoke() {
        return AppSchedulers.scheduler;
    }
}
