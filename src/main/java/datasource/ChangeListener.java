package datasource;

/**
 * Told about changes of the items of a log data source.
 */
public interface ChangeListener {
}
