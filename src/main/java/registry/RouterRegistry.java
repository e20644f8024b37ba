package registry;

import plugin3.ServiceLocator;
import pluginrouter.PluginRouteProvider;

/**
 * Makes a plugin route provider the one that ServiceLocator hands out for the router (id 478517356).
 */
public final class RouterRegistry {
    public static final int PLUGIN_ROUTE_PROVIDER_ID = 478517356;

    public static void register(PluginRouteProvider provider) {
        synchronized (ServiceLocator.registry) {
            ServiceLocator.registry.instances.put(PLUGIN_ROUTE_PROVIDER_ID, provider);
        }
    }
}
