package tracking;

import app.log.EventLogger;

/** Logs egg playback events as custom events. */
public final class EggLogger {
    private EggLogger() {
    }

    public static void logEvent(String key, String value, String params) {
        EventLogger.logCustomEvent(key, value, params);
    }
}
