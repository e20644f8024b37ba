package logging;

import android.util.Log;

/**
 * The client's log: each line goes to logcat under the caller's tag.
 */
public final class ClientLogger {
    private static final ClientLogger INSTANCE = new ClientLogger();

    public static ClientLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public void error(String tag, Throwable throwable) {
        Log.e(tag, "", throwable);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
