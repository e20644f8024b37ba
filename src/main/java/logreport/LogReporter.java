package logreport;

import app.evmero.EvmeroLogger;

/**
 * Reports a keyed message to the app's log.
 */
public final class LogReporter {
    private static final LogReporter INSTANCE = new LogReporter();

    public static LogReporter getInstance() {
        return INSTANCE;
    }

    public void report(String key, String message) {
        EvmeroLogger.logCustomEvent(key, message);
    }
}
