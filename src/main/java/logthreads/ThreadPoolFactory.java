package logthreads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors of the Vader log SDK: one named worker thread, so queued tasks run in order.
 */
public final class ThreadPoolFactory {
    private ThreadPoolFactory() {
    }

    public static ExecutorService newExecutor(String name) {
        return Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
