package logging;

import android.util.Log;

import logconfig.LogOptions;

/**
 * Writes formatted lines to the log under the options' tag.
 */
public class LogWriter {

    // "[tag] message", followed by the stack trace when a throwable is given.
    public static String formatMessage(String tag, String message, Throwable throwable) {
        String line = "[" + tag + "] " + message;
        return throwable == null ? line : line + "\n" + Log.getStackTraceString(throwable);
    }

    public static void info(String message, LogOptions options) {
        Log.i(options.tag, message);
    }
}
