package callback;

/**
 * Told the outcome of a notification shown through the push bridge.
 */
public interface TokenCallback {
}
