package app.kwlog;

import android.util.Log;

/**
 * Log of the KRN container, at the levels debug, warn, fail and report.
 */
public final class KwLogger {
    public static final KwLogger INSTANCE = new KwLogger();
    private static final String TAG = "KwLogger";

    public void debug(String tag, String message) {
        Log.d(tag != null ? tag : TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void fail(String message) {
        Log.e(TAG, message);
    }

    public void report(String message) {
        Log.e(TAG, "report: " + message);
    }
}
