/*
 * Computes the base URL for a route, either from a patch or from the route's name, https flag and
 * rest flag plus an optional app host from EnvironmentUtils. It extends CoronaHttpClientProvider
 * and only overrides getBaseUrl. The constructor passes the route type and scheduler straight to
 * the superclass.
 */
package api;

import android.text.TextUtils;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import corona.netmonitor.CoronaHttpClientProvider;

import env.EnvironmentUtils;

import io.reactivex.Scheduler;

import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

public final class RouteBaseUrlProvider extends CoronaHttpClientProvider {
    @Override
    @Nullable
    public String getBaseUrl() {
        Object patched = PatchProxy.apply(this, RouteBaseUrlProvider.class, "1");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }
        RouteType routeType = this.mRouteType;
        NullChecks.checkValueNotNull(routeType, "mRouteType");
        // A second patch point, keyed on the route, lets a patch supply the URL for one route.
        Object patchedUrl = PatchProxy.applyOneRefs(routeType, this, RouteBaseUrlProvider.class, "2");
        String url;
        if (patchedUrl != PatchProxyResult.class) {
            url = (String) patchedUrl;
        } else {
            // scheme + "<route name>.com" + optional "/rest/" prefix; a test app host takes every route, over http
            String appHost = EnvironmentUtils.getAppHost();
            // With no app host, the host is built from the route's name.
            String host = TextUtils.isEmpty(appHost) ? routeType.mName + ".com" : appHost;
            StringBuilder builder = new StringBuilder();
            url = builder.append(routeType.mIsHttps && TextUtils.isEmpty(appHost) ? "https://" : "http://").append(host).append(routeType.mNeedRest ? "/rest/" : "/").toString();
        }

        return url;
    }

    public RouteBaseUrlProvider(@Nullable RouteType routeType, @Nullable Scheduler scheduler) {
        super(routeType, scheduler);
    }
}
