package routeconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import route2.RouteKey;

/**
 * The route in use per route type name.
 */
public class RouteManager {
    private static final RouteManager INSTANCE = new RouteManager();

    private final Map<String, RouteKey> routes = new ConcurrentHashMap<>();

    public static RouteManager getInstance() {
        return INSTANCE;
    }

    // null until a route of that type is known
    public RouteKey getRoute(String name) {
        return routes.get(name);
    }
}
