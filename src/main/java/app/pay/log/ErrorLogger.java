package app.pay.log;

import android.util.Log;

/**
 * Logs a failure of the pay web layer with the class and method it happened in.
 */
public final class ErrorLogger {
    public static void log(String tag, String method, Throwable throwable) {
        Log.e(tag, method, throwable);
    }

    public static void logWithParam(String tag, String method, Throwable throwable, String key, String value) {
        Log.e(tag, method + ", " + key + "=" + value, throwable);
    }
}
