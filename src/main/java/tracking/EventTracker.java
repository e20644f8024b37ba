package tracking;

import app.evmero.EvmeroLogger;

/** Logs the app-level events named in AppContextHolder. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void dispatch(String eventName) {
        if (eventName != null && !eventName.isEmpty()) {
            EvmeroLogger.logEvent(eventName, "", null);
        }
    }
}
