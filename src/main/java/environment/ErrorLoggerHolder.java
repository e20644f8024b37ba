package environment;

import logging.ErrorLogger;

/**
 * Holds the error logger the host sets; null until it does.
 */
public final class ErrorLoggerHolder {
    public static final ErrorLoggerHolder INSTANCE = new ErrorLoggerHolder();

    public ErrorLogger errorLogger;

    public ErrorLogger getErrorLogger() {
        return errorLogger;
    }
}
