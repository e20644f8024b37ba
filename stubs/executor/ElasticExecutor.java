// Stand-in for elastic thread-pool library: a single named worker thread per call.
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ElasticExecutor {
    private ElasticExecutor() {
    }

    public static ExecutorService createSingleExecutor(String name, int priority) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setPriority(Thread.NORM_PRIORITY + priority);
            return thread;
        });
    }
}
