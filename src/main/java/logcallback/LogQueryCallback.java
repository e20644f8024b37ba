package logcallback;

/**
 * Receives the logs that a query of the log service found.
 */
public interface LogQueryCallback {
}
