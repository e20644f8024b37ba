package route;

import api.RouteBaseUrlProvider;

import com.kwai.framework.model.router.RouteType;

/** Full URLs of paths on a route, by the route's base-URL rule. */
public final class RouteUrls {
    private RouteUrls() {
    }

    public static String build(String path, RouteType routeType) {
        return new RouteBaseUrlProvider(routeType, null).getBaseUrl() + path;
    }
}
