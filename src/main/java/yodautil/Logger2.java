package yodautil;

import android.util.Log;

public class Logger2 {

    private static final String TAG = "Yoda";

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String msg) {
        logInfo(msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void log(String msg) {
        logInfo(msg);
    }

    public static void error(String tag, Throwable tr) {
        Log.e(tag, Log.getStackTraceString(tr));
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logThrowable(Throwable tr) {
        Log.e(TAG, Log.getStackTraceString(tr));
    }
}
