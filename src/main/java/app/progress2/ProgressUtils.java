package app.progress2;

/**
 * Static helpers for ProgressListener; nothing here ever invokes a listener callback.
 */
public final class ProgressUtils {

    // Does nothing; progress is not forwarded to the listener.
    public static void bindProgress(ProgressListener listener, float progress) {
    }
}
