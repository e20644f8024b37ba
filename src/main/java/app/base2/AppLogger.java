package app.base2;

import logging3.Logs;

/**
 * Tagged info and error logging for the plugin loaders.
 */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Logs.info(tag, msg);
    }

    public void error(String tag, String msg, Throwable throwable) {
        Logs.error(tag, msg, throwable);
    }
}
