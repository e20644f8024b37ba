package egglog;

import android.util.Log;

/** Logs the errors of the easter-egg feature. */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
