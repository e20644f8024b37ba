package app.zalnedex;

import app.bridge11.ConfigStore;
import app.evmero.EvmeroLogger;

/**
 * Holds what the TK runtime reports its events through; by default they go to the app's log.
 */
public final class LoggerHolder {
    private static final LoggerHolder INSTANCE = new LoggerHolder();

    public Reporter reporter = EvmeroLogger::logCustomEvent;

    /** The host's switches for the TK runtime; null until the host hands them in. */
    public ConfigStore config;

    /** While set, TK errors are not logged or shown. */
    public boolean silent;

    /** Where TK warnings go; null until the host hands one in, and then they are dropped. */
    public Logger logger;

    public static LoggerHolder getInstance() {
        return INSTANCE;
    }

    public ConfigStore getConfig() {
        return config;
    }

    public boolean isSilent() {
        return silent;
    }

    public Logger getLogger() {
        return logger;
    }

    public interface Logger {
        void warn(String tag, String message, Throwable throwable);
    }

    public interface Reporter {
        void report(String key, String value);
    }
}
