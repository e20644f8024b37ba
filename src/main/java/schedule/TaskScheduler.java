package schedule;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs labeled tasks and reports on its queue, the label of its current work and its shutdown.
 */
public interface TaskScheduler {

    void execute(@NotNull LabeledTask runnable);

    @NotNull
    Future<?> submitRunnable(@NotNull LabeledTask runnable);

    @NotNull
    <T> Future<T> submitWithResult(@NotNull LabeledTask runnable, T result);

    @NotNull
    <T> Future<T> submitCallable(@NotNull LabeledCallable<T> callable);

    int pendingCount();

    int getMainThreadPriority();

    void setParallelism(int parallelism);

    @NotNull
    String getCurrentLabel();

    void setCurrentLabel(@NotNull String label);

    void shutdown();

    @NotNull
    List<LabeledRunnable> shutdownNow();

    boolean isShutdown();

    boolean isTerminated();

    boolean awaitTermination(long timeout, @Nullable TimeUnit unit);
}
