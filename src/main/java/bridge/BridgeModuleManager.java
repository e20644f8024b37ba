package bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;

/**
 * The page host whose share dialog a photo panel opens; INSTANCE also posts work to the main thread.
 */
public class BridgeModuleManager {
    public static final BridgeModuleManager INSTANCE = new BridgeModuleManager();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static BridgeModuleManager getInstance() {
        return INSTANCE;
    }

    public void logInfo(String tag, String message, Object... args) {
        Log.i(tag, args.length == 0 ? message : message + " " + Arrays.toString(args));
    }

    public void logError(String tag, String message, Object... args) {
        Log.e(tag, args.length == 0 ? message : message + " " + Arrays.toString(args));
    }
}
