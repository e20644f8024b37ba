package app.config;

/**
 * The default bodies of ConfigListener: a removed value is ignored.
 */
public final class ConfigListenerDefaults {
    public static void onValueRemoved(ConfigListener listener, String key) {
    }
}
