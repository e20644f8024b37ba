// Stand-in for the Kwai player kit's default logger methods: writes to android.util.Log, posts to the main thread.
package oi1;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

public final class FileManagerDelegateImpl {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void verbose(GeneralOptions self, String tag, String msg) {
        Log.v(tag, msg);
    }

    public static boolean isLoggable(GeneralOptions self) {
        return true;
    }

    public static boolean isDebugEnabled(GeneralOptions self) {
        return false;
    }

    public static void d(GeneralOptions self, String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(GeneralOptions self, String tag, Throwable tr, JSONObject engineConfig) {
        Log.d(tag, String.valueOf(engineConfig), tr);
    }

    public static void post(GeneralOptions self, Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void e(GeneralOptions self, String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(GeneralOptions self, String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void i(GeneralOptions self, String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logCustomEvent(GeneralOptions self, String key, String value) {
        Log.i(key, value);
    }

    public static void w(GeneralOptions self, String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void w(GeneralOptions self, String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }
}
