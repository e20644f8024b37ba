package popuplog;

import android.util.Log;

/**
 * Shared logger of popup events: each line goes to logcat under the popup tag.
 */
public final class PopupLogger {
    private static final String TAG = "PopupLogger";
    private static final PopupLogger INSTANCE = new PopupLogger();

    private PopupLogger() {
    }

    public static PopupLogger getInstance() {
        return INSTANCE;
    }

    public void log(String event, String message) {
        Log.i(TAG, event + ": " + message);
    }
}
