package report;

import android.util.Log;

/**
 * Reports a caught error under its tag without rethrowing it.
 */
public final class ErrorReporter {

    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter get() {
        return INSTANCE;
    }

    public void report(String tag, Throwable throwable) {
        Log.e(tag, "caught error", throwable);
    }
}
