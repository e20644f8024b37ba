package app.plugin;

import app.log.EventLogger;

/**
 * Session report of plugin results: the event goes out tagged with the current session id.
 */
public final class SessionPageInfoModule {
    private SessionPageInfoModule() {
    }

    public static void report(String key, String value) {
        EventLogger.logCustomStatEvent(key, value, EventLogger.getSessionId());
    }
}
