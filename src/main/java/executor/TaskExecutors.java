package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared executors for work off the main thread.
 */
public final class TaskExecutors {

    /** A background pool for short tasks such as reports. */
    public static final ExecutorService DEFAULT = Executors.newCachedThreadPool();

    private TaskExecutors() {
    }
}
