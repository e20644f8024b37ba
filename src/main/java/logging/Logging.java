package logging;

import android.util.Log;

/**
 * Network log lines.
 */
public final class Logging {
    private Logging() {
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
