package stats;

/**
 * Request statistics that NetworkParams may hand to the network layer; callers only pass it on.
 */
public interface NetworkStats {
}
