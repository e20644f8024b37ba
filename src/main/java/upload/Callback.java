package upload;

/**
 * Receives the progress and end of an upload.
 */
public interface Callback {
}
