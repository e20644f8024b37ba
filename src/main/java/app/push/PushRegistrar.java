package app.push;

/**
 * Looked up per assemble-push type; the lookup may yield null, and callers check for that.
 */
public interface PushRegistrar {
    void register();

    void unregister();
}
