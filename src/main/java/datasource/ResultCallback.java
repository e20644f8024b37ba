package datasource;

/**
 * Receives the outcome of a fetch or submit on a log data source.
 */
public interface ResultCallback {
}
