package app.plugin.callback;

/**
 * Told when loading a plugin's resources fails.
 */
public interface ErrorCallback {
    void onError(Exception exc);
}
