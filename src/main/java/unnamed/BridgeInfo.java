package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Pool sizes for task threads, and the executors tasks run on: the main thread, or the calling thread.
 */
public final class BridgeInfo {
    public static final BridgeInfo INSTANCE = new BridgeInfo();

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public final Executor primaryExecutor;
    public final Executor secondaryExecutor;

    private BridgeInfo() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        primaryExecutor = mainHandler::post;
        secondaryExecutor = Runnable::run;
    }
}
