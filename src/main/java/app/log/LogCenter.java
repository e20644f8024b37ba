package app.log;

import android.util.Log;

/**
 * The app's tagged log: info and error lines go to logcat under the caller's tag.
 */
public final class LogCenter {
    private static final LogCenter INSTANCE = new LogCenter();

    public static LogCenter getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
