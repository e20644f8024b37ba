package util;

import android.util.Log;

/**
 * Log lines of the plugin framework (download, install, class verify) under one tag.
 */
public final class PluginLogger {
    public static final String TAG = "PluginLogger";

    private PluginLogger() {
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg, Throwable throwable) {
        Log.e(TAG, msg, throwable);
    }

    public static void logError(String msg, Throwable throwable) {
        Log.e(TAG, msg, throwable);
    }
}
