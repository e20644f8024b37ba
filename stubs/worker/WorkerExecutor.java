// Stand-in for the Obiwan SDK's worker: runs its jobs one at a time on a single background thread.
package worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "obiwan-worker"));

    private WorkerExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
