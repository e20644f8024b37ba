package com.kwai.logger;

// Stands in for the Kwai logger SDK: writes to android.util.Log.
public final class KwaiLog {
    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void n(String bizTag, String tag, String message) {
        android.util.Log.i(tag, bizTag + ": " + message);
    }
}
