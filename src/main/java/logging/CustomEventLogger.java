package logging;

import com.velbeno.gifshow.log.LogManager;

import plugin3.ServiceLocator;

/**
 * Sends a custom event (a key and its value) through the app's log manager.
 */
public final class CustomEventLogger {
    public static final CustomEventLogger INSTANCE = new CustomEventLogger();

    private CustomEventLogger() {
    }

    /**
     * The log manager uploads custom events on its own schedule; realtime asks for no faster path
     * than that.
     */
    public void logEvent(String key, String value, boolean realtime) {
        LogManager logManager = (LogManager) ServiceLocator.get(1261527171);
        if (logManager != null) {
            logManager.logCustomEvent(key, value);
        }
    }
}
