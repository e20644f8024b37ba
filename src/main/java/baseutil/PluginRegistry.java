package baseutil;

/**
 * The registry of the app's plugins, which the plugin-loading helpers are handed.
 */
public final class PluginRegistry {
    public static final PluginRegistry INSTANCE = new PluginRegistry();

    private PluginRegistry() {
    }
}
