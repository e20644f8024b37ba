// Stands in for the IM signal SDK's executor of link tasks.
package u30;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SignalExecutors {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
