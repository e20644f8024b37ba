package app.crash;

/**
 * Receives the errors a component meets: reportError for those it recovers from, reportFatal for
 * those it does not.
 */
public interface ErrorCallback {
    void reportError(Throwable th);

    void reportFatal(Throwable th);
}
