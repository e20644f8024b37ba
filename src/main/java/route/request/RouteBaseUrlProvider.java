/*
 * Router that builds a request's base URL from the route RouteManager holds for one route type,
 * and asks RouteManager to switch that route after an unsuccessful response.
 */
package route.request;

import androidx.annotation.NonNull;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import okhttp3.Request;
import okhttp3.Response;

import routeconfig.RouteManager;
import route2.RouteKey;
import routing.Router;

public class RouteBaseUrlProvider extends Router {
    public RouteType routeType;

    public RouteBaseUrlProvider(RouteType routeType) {
        if (PatchProxy.applyVoidOneRefs(routeType, this, RouteBaseUrlProvider.class, "1")) {
            return;
        }
        this.routeType = routeType;
    }

    @Override
    public void onResponse(@NonNull Response response) {
        if (PatchProxy.applyVoidOneRefs(response, this, RouteBaseUrlProvider.class, "3")) {
            return;
        }
        // OkHttp's isSuccessful is true only for codes 200 to 299, so any other code triggers
        // switchRoute with the type name and its current route.
        if (!response.isSuccessful()) {
            RouteManager routeManager = RouteManager.getInstance();
            RouteType routeType2 = this.routeType;
            routeManager.switchRoute(routeType2.mName, RouteManager.getInstance().getRoute(routeType2.mName));
        }
    }

    @Override
    @NonNull
    public String getBaseUrl(@NonNull Request request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, RouteBaseUrlProvider.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        RouteKey route = RouteManager.getInstance().getRoute(this.routeType.mName);
        // With no route for the type, the base URL is an empty string.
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
}
