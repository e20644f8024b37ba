package taskdispatcher;

import java.util.concurrent.atomic.AtomicInteger;

import tasks.TaskCallback;

/**
 * Runs posted tasks and cancels them by id; state is the executor's run state (-2 once shut down).
 */
public abstract class TaskExecutor<T> {
    public final AtomicInteger state = new AtomicInteger();

    public abstract long postTask(T task);

    public abstract boolean hasTask(long id);

    public abstract void cancel(long id);

    public abstract void cancelTasks(boolean immediate, long... taskIds);

    public abstract void schedule(long id, TaskCallback callback);

    public abstract void shutdown(boolean quitSafely);
}
