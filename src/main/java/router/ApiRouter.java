package router;

import android.text.TextUtils;

import com.kwai.framework.model.router.RouteType;

import env.EnvironmentUtils;
import routing.HostInfo;

/**
 * The host that each API route goes to, by the same rule as the routes' base URLs
 * (api.RouteBaseUrlProvider): the app host setting when set (over http), else "<route>.com".
 */
public final class ApiRouter {
    private static final ApiRouter INSTANCE = new ApiRouter();

    public static ApiRouter getInstance() {
        return INSTANCE;
    }

    public HostInfo getHostInfo(String routeName) {
        RouteType routeType = RouteType.API;
        for (RouteType type : RouteType.values()) {
            if (type.mName.equals(routeName)) {
                routeType = type;
                break;
            }
        }
        String appHost = EnvironmentUtils.getAppHost();
        HostInfo hostInfo = new HostInfo();
        hostInfo.mHost = TextUtils.isEmpty(appHost) ? routeType.mName + ".com" : appHost;
        hostInfo.mIsHttps = routeType.mIsHttps && TextUtils.isEmpty(appHost);
        return hostInfo;
    }
}
