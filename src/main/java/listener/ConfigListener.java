package listener;

/**
 * Told of each new value of a config it is registered for.
 */
public interface ConfigListener {
    void onConfigChanged(Object config);
}
