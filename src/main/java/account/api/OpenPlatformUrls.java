/*
 * Builds open-platform OAuth URLs from the opensdk route in RouteManager. If that route is
 * missing, it falls back to a fixed default host.
 */
package account.api;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import route2.RouteKey;

import routeconfig.RouteManager;

import app.login8.AccountLogger;

public class OpenPlatformUrls {
    private static final String DEFAULT_HOST = "https://auth.platform.example";

    public static String getHost() {
        Object apply = PatchProxy.apply(null, OpenPlatformUrls.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        RouteManager instance = RouteManager.getInstance();
        RouteKey routeKey = instance.getRoute("opensdk");
        if (routeKey != null) {
            return (routeKey.mIsHttps ? "https://" : "http://") + routeKey.mHost;
        }
        // A missing route is logged and does not fail the call.
        AccountLogger.log("getHost: host获取失败，使用兜底: " + DEFAULT_HOST, "AccountUrls");
        return DEFAULT_HOST;
    }

    public static String getAuthInfoUrl() {
        Object apply = PatchProxy.apply(null, OpenPlatformUrls.class, "1");
        // getHost runs anew on each call, so a route change affects the next URL built.
        return apply != PatchProxyResult.class ? (String) apply : getHost() + "/oauth2/app/api/v2/auth_info";
    }

    public static String getGrantUrl() {
        Object apply = PatchProxy.apply(null, OpenPlatformUrls.class, "2");
        return apply != PatchProxyResult.class ? (String) apply : getHost() + "/oauth2/app/api/v2/grant";
    }
}
