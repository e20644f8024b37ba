package app.image5;

/**
 * Loads the V8 runtime library and tells the callback its load status or why it failed.
 */
public interface V8Loader {
    void load(LoadCallback callback);
}
