package routeconfig;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import route2.RouteKey;

/**
 * The route in use per route type name.
 */
public class RouteManager {
    private static final RouteManager INSTANCE = new RouteManager();

    private final Map<String, RouteKey> routes = new ConcurrentHashMap<>();

    private final Set<String> httpsDisabled = ConcurrentHashMap.newKeySet();

    public static RouteManager getInstance() {
        return INSTANCE;
    }

    // null until a route of that type is known
    public RouteKey getRoute(String name) {
        return routes.get(name);
    }

    // plain http for every route of the type
    public boolean isHttpsDisabled(String name) {
        return httpsDisabled.contains(name);
    }

    // drops the failed route if it is still the one in use; no other host of the type is known
    public void switchRoute(String name, RouteKey failed) {
        if (failed != null) {
            routes.remove(name, failed);
        }
    }
}
