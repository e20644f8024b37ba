package logging;

import android.util.Log;
import java.util.Map;

/**
 * The app-wide log: messages and errors go to logcat under the caller's tag.
 */
public final class AppLogger {
    private static final String TAG = "AppLogger";
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger get() {
        return INSTANCE;
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message, String tag) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String message, String tag) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, Throwable throwable) {
        Log.e(tag, "error", throwable);
    }

    public static void error(String message, Throwable throwable, Object extra) {
        Log.e(TAG, message + (extra == null ? "" : " " + extra), throwable);
    }

    public static void event(String name, Map<String, ?> params) {
        Log.i(TAG, name + " " + params);
    }

    public void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public void logException(String tag, Throwable throwable) {
        Log.e(tag, "exception", throwable);
    }

    public void logError(String tag, Throwable throwable) {
        Log.e(tag, "error", throwable);
    }
}
