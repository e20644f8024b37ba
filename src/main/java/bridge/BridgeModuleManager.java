package bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * The page host whose share dialog a photo panel opens; INSTANCE also posts work to the main thread.
 */
public class BridgeModuleManager {
    public static final BridgeModuleManager INSTANCE = new BridgeModuleManager();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
