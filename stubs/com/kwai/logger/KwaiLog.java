package com.kwai.logger;

// Stands in for the Kwai logger SDK: writes to android.util.Log.
public final class KwaiLog {
    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void n(String bizTag, String tag, String message) {
        android.util.Log.i(tag, bizTag + ": " + message);
    }

    public static void debug(String bizTag, String tag, String message) {
        android.util.Log.d(tag, bizTag + ": " + message);
    }

    public static void info(String bizTag, String tag, String message) {
        android.util.Log.i(tag, bizTag + ": " + message);
    }

    public static void warn(String bizTag, String tag, String message) {
        android.util.Log.w(tag, bizTag + ": " + message);
    }

    public static void error(String bizTag, String tag, String message) {
        android.util.Log.e(tag, bizTag + ": " + message);
    }

    public static void error(String bizTag, String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, bizTag + ": " + message, throwable);
    }
}
