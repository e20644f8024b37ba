package callback;

/**
 * Listener bound to a push bridge event.
 */
public interface ShareCallback2 {
}
