package pagetask;

import scheduling.Schedulers;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the shared Schedulers.scheduler as the lazy initializer for TaskManager's executor.
 */
public final class SharedExecutorProvider implements Function0 {
    public static final SharedExecutorProvider instance = new SharedExecutorProvider();

    @Override
    public final Object invoke() {
        return Schedulers.scheduler;
    }
}
