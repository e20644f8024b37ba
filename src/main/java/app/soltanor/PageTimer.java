package app.soltanor;

/**
 * A timer running for one page while it is monitored; stopped when the page's data is removed.
 */
public interface PageTimer {
    void stop();
}
