package h20;

import com.kwai.async.AsyncExecutor;

import java.util.concurrent.Executor;

/**
 * Executors for work off the main thread.
 */
public final class TaskExecutors {
    public static final Executor background = AsyncExecutor.getDefault();

    private TaskExecutors() {
    }
}
