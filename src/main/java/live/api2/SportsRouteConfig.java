/*
 * Route configuration that binds the SPORTS route type to host "sports" with two alias hosts and
 * no description.
 */
package live.api2;

import route2.RouteConfig;
import route2.RouteDetails;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import collect.ListUtils;

public class SportsRouteConfig extends RouteConfig {
    @Override
    public RouteDetails getRoute() {
        return RouteType.SPORTS;
    }

    @Override
    public List<String> getAliases() {
        // The aliases come from the PatchProxy hook when it returns something other than the
        // PatchProxyResult.class marker. Otherwise they are the two fixed names, wrapped by
        // ListUtils.asList.
        Object objApply = PatchProxy.apply(this, SportsRouteConfig.class, "1");
        return objApply != PatchProxyResult.class ? (List) objApply : ListUtils.asList(new String[]{"sports.first.example", "sports.second.example"});
    }

    @Override
    @androidx.annotation.NonNull
    public String getHost() {
        return "sports";
    }

    @Override
    public String getDescription() {
        return null;
    }
}
