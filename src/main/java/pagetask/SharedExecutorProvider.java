package pagetask;

import scheduler.AppSchedulers;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the shared AppSchedulers.scheduler as the lazy initializer for TaskManager's executor.
 */
public final class SharedExecutorProvider implements Function0 {
    public static final SharedExecutorProvider instance = new SharedExecutorProvider();

    @Override
    public final Object invoke() {
        return AppSchedulers.scheduler;
    }
}
