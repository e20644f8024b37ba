/*
 * Exposes one static ErrorCallback slot. It stays null until something assigns it, so callers must
 * check it before reporting.
 */
package app.error;

public class ErrorReporter {

    public static ErrorCallback errorCallback;

    public interface ErrorCallback {
        void reportError(Throwable t, String message);
    }
}
