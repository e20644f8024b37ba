package customlog;

import com.velbeno.gifshow.log.LogManager;

import plugin3.ServiceLocator;

/**
 * Sends custom events through the app's LogManager.
 */
public final class CustomEventLogger {
    public static void logCustomEvent(String key, String value, int count) {
        ((LogManager) ServiceLocator.get(1261527171)).logCustomEvent(key, value, count);
    }
}
