package logging;

import android.util.Log;

/** Log of the bridge center's lookups and registration. */
public final class BridgeLogger {
    public static void log(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void i(String tag, String message, Throwable throwable) {
        Log.i(tag, message, throwable);
    }
}
