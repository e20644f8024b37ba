package app.base2;

/**
 * Runs once the plugin module it waits for is installed.
 */
public interface LoadListener {
    void execute();
}
