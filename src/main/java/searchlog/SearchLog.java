package searchlog;

import android.util.Log;

/**
 * Log of the search feature.
 */
public final class SearchLog {
    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
