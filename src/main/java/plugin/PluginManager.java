package plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The plugins that the app has loaded, by the interface they implement.
 */
public final class PluginManager {
    private static final Map<Class<?>, Object> PLUGINS = new ConcurrentHashMap<>();

    private PluginManager() {
    }

    /** The loaded plugin of this type, or null when none is loaded. */
    public static <T> T get(Class<T> type) {
        return type.cast(PLUGINS.get(type));
    }
}
