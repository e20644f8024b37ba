package logging;

import android.util.Log;
import callbacks.CallbackReporter;

/**
 * Log of the biometric and face-verification flows.
 */
public final class BiometricLogger {
    private static final String TAG = "Biometric";

    private BiometricLogger() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }

    // An error of a flow, logged and told to the flow's reporter (as reportError).
    public static void logError(String message, CallbackReporter reporter) {
        reportError(message, reporter);
    }

    public static void logException(String message, Throwable throwable) {
        logError(message, throwable);
    }

    public static void reportError(String message, CallbackReporter reporter) {
        Log.e(TAG, String.valueOf(message));
        if (reporter != null) {
            reporter.report(message, "-1");
        }
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, "report", throwable);
    }
}
