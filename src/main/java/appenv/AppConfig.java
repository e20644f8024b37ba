package appenv;

import logging.ExceptionLogger;

/** The app's settings for its H5 bridge: where the bridge's caught exceptions go. */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private final ExceptionLogger exceptionLogger = util.ExceptionLogger::log;

    private AppConfig() {
    }

    public ExceptionLogger getExceptionLogger() {
        return exceptionLogger;
    }
}
