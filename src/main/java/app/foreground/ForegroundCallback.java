package app.foreground;

/**
 * Told when the app comes to the foreground or goes to the background.
 */
public interface ForegroundCallback {
    void onForeground();

    void onBackground();
}
