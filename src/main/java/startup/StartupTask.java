package startup;

/**
 * A job of the app's start: what it does when the app is set up, and what it prepares ahead.
 */
public abstract class StartupTask {

    public abstract Runnable getInitRunnable();

    public abstract Runnable getPreloadRunnable();
}
