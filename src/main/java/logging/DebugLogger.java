package logging;

import com.velbeno.utility.Log;

/**
 * The debug log of the app's own components, written to the app log.
 */
public final class DebugLogger {
    public static final DebugLogger INSTANCE = new DebugLogger();

    public static DebugLogger get() {
        return INSTANCE;
    }

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    public void error(String tag, String message, Throwable tr) {
        Log.e(tag, message, tr);
    }
}
