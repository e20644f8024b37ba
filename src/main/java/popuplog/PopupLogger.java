package popuplog;

import android.util.Log;

import egg.EggContext;

/**
 * Shared logger of popup events: each line goes to logcat under the popup tag.
 */
public final class PopupLogger {
    private static final String TAG = "PopupLogger";
    public static final PopupLogger INSTANCE = new PopupLogger();

    private PopupLogger() {
    }

    public static PopupLogger getInstance() {
        return INSTANCE;
    }

    public void log(String event, String message) {
        Log.i(TAG, event + ": " + message);
    }

    /** An egg popup passed its checks and is going to show. */
    public void logStart(EggContext params) {
        log("egg_popup_start", String.valueOf(params.getConfig() == null ? null : params.getConfig().getTriggerKey()));
    }

    /** The result of an egg popup's checks; an empty reason means it was queued. */
    public void logCheckResult(EggContext params, String reason) {
        log("egg_popup_check", (params.getConfig() == null ? null : params.getConfig().getTriggerKey()) + " " + reason);
    }
}
