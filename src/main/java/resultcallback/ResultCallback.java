package resultcallback;

/**
 * Receives what the camera hands back.
 */
public interface ResultCallback {
}
