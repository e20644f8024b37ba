/*
 * Keeps one static, replaceable LogDelegate; logError hands a throwable to it and does nothing
 * while no delegate is set.
 */
package app.log7;

public class Logger2 {
    public static LogDelegate delegate;
    public interface LogDelegate {
        boolean isEnabled();
        void logThrowable(Throwable t);
        void logInfo(String tag, String message, Object... args);
        void logDebug(String tag, String message, Object... args);
    }

    public static void logError(Throwable t) {
        LogDelegate current = delegate;
        if (current != null) {
            current.logThrowable(t);
        }
    }
}
