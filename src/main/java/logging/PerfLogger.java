package logging;

import android.util.Log;

import java.util.Map;

/**
 * Writes the performance module's tagged lines and field maps to the system log.
 */
public final class PerfLogger {
    public static final PerfLogger INSTANCE = new PerfLogger();

    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    /** An untagged line, under this logger's own name. */
    public void i(String message) {
        Log.i("PerfLogger", message);
    }

    public void logFields(String tag, Map<String, ?> fields) {
        Log.i(tag, String.valueOf(fields));
    }

    public void logError(String tag, Throwable throwable) {
        Log.e(tag, throwable.getMessage(), throwable);
    }
}
