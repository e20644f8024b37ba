package schedule;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * An executor of labeled tasks with a name and a priority level.
 */
public interface Scheduler {
    int queueSize();

    void setName(String name);

    void setPriorityLevel(int level);

    int getPriorityLevel();

    String getType();

    void execute(LabeledTask runnable);

    <T> Future<T> submitCallable(LabeledCallable<T> callable);

    Future<?> submitRunnable(LabeledTask runnable);

    <T> Future<T> submitRunnableWithResult(LabeledTask runnable, T result);

    void shutdown();

    List<LabeledRunnable> shutdownNow();

    boolean isShutdown();

    boolean isTerminated();

    boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException;
}
