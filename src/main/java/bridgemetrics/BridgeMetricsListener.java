package bridgemetrics;

/**
 * Receives the timing of JS bridge calls.
 */
public interface BridgeMetricsListener {
}
