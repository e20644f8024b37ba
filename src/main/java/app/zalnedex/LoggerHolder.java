package app.zalnedex;

import app.evmero.EvmeroLogger;

/**
 * Holds what the TK runtime reports its events through; by default they go to the app's log.
 */
public final class LoggerHolder {
    private static final LoggerHolder INSTANCE = new LoggerHolder();

    public Reporter reporter = EvmeroLogger::logCustomEvent;

    public static LoggerHolder getInstance() {
        return INSTANCE;
    }

    public interface Reporter {
        void report(String key, String value);
    }
}
