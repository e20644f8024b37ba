package config;

/**
 * Default of ConfigChangeObserver.onKey: a key notice alone needs no work.
 */
public final class ConfigChangeObserverDefaults {
    public static void onKey(ConfigChangeObserver observer, String key) {
    }
}
