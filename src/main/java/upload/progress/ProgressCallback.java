package upload.progress;

/**
 * Callback of the login dialog.
 */
public interface ProgressCallback {
}
