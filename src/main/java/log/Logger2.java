package log;

import android.util.Log;

/**
 * Writes tagged lines to the system log.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
