package m02;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The plugin routes by route key: those of the krouter plugins and those of the other plugins.
 * A route is the plugin's m02.PluginRoute; a key with no route gives null.
 */
public final class BridgeConfigMapImpl {
    private static final Map<String, Object> KROUTER_ROUTES = new ConcurrentHashMap<>();
    private static final Map<String, Object> PLUGIN_ROUTES = new ConcurrentHashMap<>();

    private BridgeConfigMapImpl() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T requireKrouterPlugin(String routeKey) {
        return routeKey == null ? null : (T) KROUTER_ROUTES.get(routeKey);
    }

    @SuppressWarnings("unchecked")
    public static <T> T requirePlugin(String routeKey) {
        return routeKey == null ? null : (T) PLUGIN_ROUTES.get(routeKey);
    }
}
