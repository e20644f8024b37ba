package rnlog;

import android.util.Log;

/**
 * Log of the React Native container.
 */
public final class ReactLogger {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
