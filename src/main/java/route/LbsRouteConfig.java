/*
 * Route configuration for host "lbs": it maps to RouteType.LBS, accepts one alias host, and reads
 * its description from the environment string under key_lbs_test_idc on every call.
 */
package route;

import com.kwai.framework.model.router.RouteType;

import androidx.annotation.NonNull;

import collect.ListUtils;

import env.EnvironmentUtils;

import java.util.List;

import route2.RouteConfig;
import route2.RouteDetails;

public class LbsRouteConfig extends RouteConfig {
    @NonNull
    @Override
    public String getHost() {
        return "lbs";
    }

    @NonNull
    @Override
    public RouteDetails getRoute() {
        return RouteType.LBS;
    }

    @Override
    public List<String> getAliases() {
        return ListUtils.newList("lbs.app.example");
    }

    @Override
    public String getDescription() {
        return EnvironmentUtils.getString("key_lbs_test_idc");
    }
}
