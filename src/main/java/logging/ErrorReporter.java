package logging;

import android.util.Log;

/** Reports that the component registry was asked for a component it does not know. */
public final class ErrorReporter {
    private static final String TAG = "ComponentRegistry";

    private ErrorReporter() {
    }

    /** Logs the report with the caller's stack, which shows where the unknown name was asked for. */
    public static void report() {
        Log.w(TAG, "unknown component requested", new Throwable());
    }
}
