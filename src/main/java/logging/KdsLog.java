package logging;

import android.util.Log;

public final class KdsLog {
    private static final String TAG = "KdsLog";

    private KdsLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        info(msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg, Throwable throwable) {
        Log.i(tag, msg, throwable);
    }

    public static void logInfo(String tag, String msg, Throwable throwable) {
        info(tag, msg, throwable);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void warn(String msg, Throwable throwable) {
        Log.w(TAG, msg, throwable);
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        Log.w(tag, msg, throwable);
    }

    public static void e(String msg) {
        error(msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg, Throwable throwable) {
        Log.e(TAG, msg, throwable);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    public static void errorWithTag(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable);
    }

    public static void logWithTag(String tag, String msg, Throwable throwable) {
        info(tag, msg, throwable);
    }

    public static void logError(String msg, Throwable throwable) {
        error(msg, throwable);
    }

    public static void logError(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable);
    }

    public static void logException(String msg, Throwable throwable) {
        error(msg, throwable);
    }

    public static void logThrowable(String msg, Throwable throwable) {
        error(msg, throwable);
    }
}
