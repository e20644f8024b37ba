package logger;

/**
 * Holds the logger the KRN engine writes through; KrnManager sets the host's external logger, or
 * the default one when the host has none.
 */
public final class LoggerHolder {
    public static Object logger;

    private LoggerHolder() {
    }
}
