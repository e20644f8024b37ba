package shareinfo;

/**
 * Told the outcome of a message sent to several targets at once.
 */
public interface BatchCallback {
}
