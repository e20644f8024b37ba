package pagetask;

import scheduling.Schedulers;

import functions.NoArgFunction;

/**
 * Supplies the shared Schedulers.scheduler as the lazy initializer for TaskManager's executor.
 */
public final class SharedExecutorProvider implements NoArgFunction {
    public static final SharedExecutorProvider instance = new SharedExecutorProvider();

    @Override
    public final Object invoke() {
        return Schedulers.scheduler;
    }
}
