package routeresult;

import java.util.List;

/**
 * The routes a route plan request found.
 */
public class RouteResult {
    public final List<RouteInfo> routes;

    public RouteResult(List<RouteInfo> routes) {
        this.routes = routes;
    }
}
