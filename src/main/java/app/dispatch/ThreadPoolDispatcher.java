/*
 * Runs tasks on one executor chosen when the class loads, and keeps a counter of active tasks plus
 * a thread limit derived from that executor's maximum pool size.
 */
package app.dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import app.executor.ExecutorProvider;
import app.task.Task;

import org.jetbrains.annotations.NotNull;

public final class ThreadPoolDispatcher implements TaskDispatcher {
    public static final ThreadPoolDispatcher instance = new ThreadPoolDispatcher();
    public static final ExecutorService executor;
    /**
     * Starts at zero and is lowered by onTaskFinished.
     */
    public static final AtomicInteger activeTasks;
    /**
     * Set once in the static block; volatile so reads on other threads see the stored value.
     */
    public static volatile int maxThreads;

    public final void onTaskFinished() {
        activeTasks.decrementAndGet();
    }

    @Override
    public void dispatch(@NotNull Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Stage 1 is set before queueing, so it is in place when a pool thread starts the task.
        task.setStage(1);
        executor.execute(task);
    }

    static {
        ExecutorService executorService;
        // An executor from ExecutorProvider takes precedence; the fallback is created only if none
        // is set when this class loads.
        ExecutorService sharedExecutor = ExecutorProvider.sharedExecutor;
        if (sharedExecutor != null) {
            executorService = sharedExecutor;
        } else {
            int availableProcessors = Runtime.getRuntime().availableProcessors();
            // Half the processors with at least one thread: 8 cores give 4 threads, 3 cores give
            // 3/2 = 1, and 2 or fewer give 1.
            executorService = Executors.newFixedThreadPool(availableProcessors <= 2 ? 1 : availableProcessors / 2);
        }
        executor = executorService;
        activeTasks = new AtomicInteger();
        // At most six threads; three when the pool size is not known.
        if (executorService instanceof ThreadPoolExecutor) {
            // A fixed pool of 4 yields 4; a cached thread pool reports Integer.MAX_VALUE and is
            // clipped to 6.
            int maximumPoolSize = ((ThreadPoolExecutor) executorService).getMaximumPoolSize();
            if (maximumPoolSize > 6) {
                maximumPoolSize = 6;
            }
            maxThreads = maximumPoolSize;
        } else {
            maxThreads = 3;
        }
    }
}
