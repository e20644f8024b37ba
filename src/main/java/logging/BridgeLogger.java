package logging;

import android.util.Log;

import com.kwai.bridge.BridgeCenter;

import app.config16.Config;
import bridgelog.Logger;

/** Log of the bridge center's lookups and registration: to the configured logger, else to logcat. */
public final class BridgeLogger {
    public static void log(String tag, String message, Throwable throwable) {
        Logger logger = logger();
        if (logger != null) {
            logger.d(tag, message, throwable);
        } else {
            Log.d(tag, message, throwable);
        }
    }

    public static void i(String tag, String message, Throwable throwable) {
        Logger logger = logger();
        if (logger != null) {
            logger.i(tag, message, throwable);
        } else {
            Log.i(tag, message, throwable);
        }
    }

    private static Logger logger() {
        Config config = BridgeCenter.instance.getConfig();
        return config != null ? config.getLogger() : null;
    }
}
