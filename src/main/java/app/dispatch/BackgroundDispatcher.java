/*
 * Runs tasks off the calling thread on a cached executor that is created lazily on first dispatch.
 */
package app.dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.executor.ExecutorProvider;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.task.Task;

public final class BackgroundDispatcher implements TaskDispatcher {
    public static final BackgroundDispatcher instance = new BackgroundDispatcher();

    @Override
    public void dispatch(@NotNull Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Stage 2 is set before queueing, so it is in place when the task starts; the other
        // dispatchers use 0 and 1.
        task.setStage(2);
        ((ExecutorService) cachedExecutor.getValue()).execute(task);
    }

    /**
     * Kotlin's default lazy is synchronized, so the executor is chosen once:
     * ExecutorProvider.cachedExecutor if set at first use, else a new cached pool.
     */
    public static final Lazy cachedExecutor = LazyKt.lazy(new Function0<ExecutorService>() {
        @Override
        public final ExecutorService invoke() {
            ExecutorService cachedExecutor = ExecutorProvider.cachedExecutor;
            return cachedExecutor == null ? Executors.newCachedThreadPool() : cachedExecutor;
        }
    });
}
