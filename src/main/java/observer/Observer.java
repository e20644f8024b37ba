package observer;

/**
 * Receives what an ObserverRegistrar reports.
 */
public interface Observer {
}
