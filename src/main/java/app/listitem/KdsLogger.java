package app.listitem;

import android.util.Log;

/**
 * Log of the KDS list components.
 */
public final class KdsLogger {
    public static void log(String message) {
        Log.d("KdsList", message);
    }

    public static void info(String message) {
        Log.i("KdsList", message);
    }
}
