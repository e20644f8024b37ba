/*
 * Callback contract for reporting a failure, either with a message or as a bare throwable.
 */
package app.download.callback;

public interface ErrorLogger {
    void logError(String msg, Throwable thr);
    void handleError(Throwable thr);
}
