package yodautil;

import android.util.Log;

public class Logger2 {

    private static final String TAG = "Yoda";

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void verbose(String msg) {
        log(msg);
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

    public static void e(String tag, Throwable tr) {
        error(tag, tr);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logThrowable(Throwable tr) {
        Log.e(TAG, Log.getStackTraceString(tr));
    }

    public static void d(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void taggedInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        logError(msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(Throwable tr) {
        logThrowable(tr);
    }

    public static void logError(Throwable tr) {
        logThrowable(tr);
    }

    public static void exception(Throwable tr) {
        logThrowable(tr);
    }
}
