package util;

import android.util.Log;

/**
 * Logs a caught exception with its stack trace.
 */
public final class ExceptionLogger {
    public static void log(Throwable throwable) {
        Log.e("ExceptionLogger", Log.getStackTraceString(throwable));
    }
}
