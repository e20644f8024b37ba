package configcache;

import android.util.Log;

/**
 * Logs the errors of the bundle config cache.
 */
public final class ConfigLogger {
    private ConfigLogger() {
    }

    public static void logError(Throwable error, String tag, String message) {
        Log.e(tag == null ? "ConfigCache" : tag, message, error);
    }
}
