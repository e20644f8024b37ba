package app.playerlog;

import android.util.Log;

/**
 * The player's log, written to the system log under the caller's tag.
 */
public final class PlayerLogger {
    private static final PlayerLogger INSTANCE = new PlayerLogger();

    public static PlayerLogger get() {
        return INSTANCE;
    }

    public static PlayerLogger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void warn(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }

    public void error(String tag, Throwable throwable) {
        Log.e(tag, throwable.getMessage(), throwable);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
