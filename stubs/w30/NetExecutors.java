// Stands in for the KwaiLink SDK's executor for listener callbacks.
package w30;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetExecutors {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
