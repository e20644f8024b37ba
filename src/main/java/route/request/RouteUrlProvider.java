/*
 * ApiRouteEntry over one route type: getUrl builds the scheme and host from RouteManager's current
 * route by the same rules as RouteBaseUrlProvider, and refresh asks RouteManager to switch,
 * passing the current route.
 */
package route.request;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import api.ApiRouteEntry;
import routeconfig.RouteManager;
import route2.RouteKey;

public class RouteUrlProvider implements ApiRouteEntry {
    public RouteType routeType;

    public RouteUrlProvider(RouteType routeType) {
        if (PatchProxy.applyVoidOneRefs(routeType, this, RouteUrlProvider.class, "1")) {
            return;
        }
        this.routeType = routeType;
    }

    @Override
    public String getUrl() {
        Object apply = PatchProxy.apply(this, RouteUrlProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The route is looked up on every call, so a switch made by refresh shows up in the next
        // getUrl; an unknown route gives an empty string.
        RouteKey route = RouteManager.getInstance().getRoute(this.routeType.mName);
        if (route == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (!route.mIsHttps || RouteManager.getInstance().isHttpsDisabled(this.routeType.mName)) {
            sb.append("http");
        } else {
            sb.append("https");
        }
        return sb.append("://").append(route.mHost).toString();
    }

    @Override
    public void refresh() {
        if (PatchProxy.applyVoid(this, RouteUrlProvider.class, "3")) {
            return;
        }
        // Unlike RouteBaseUrlProvider, the switch happens whenever refresh is called, not only
        // after a failed response.
        RouteManager.getInstance().switchRoute(this.routeType.mName, RouteManager.getInstance().getRoute(this.routeType.mName));
    }
}
