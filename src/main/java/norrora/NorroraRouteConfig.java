/*
 * Configures the norrora route: host "norrora", route RouteType.NORRORA, and two alias hosts.
 */
package norrora;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import route2.RouteConfig;
import route2.RouteDetails;

import kotlin.collections.CollectionsKt;

public final class NorroraRouteConfig extends RouteConfig {

    @Override
    @NotNull
    public List<String> getAliases() {
        Object result = PatchProxy.apply(this, NorroraRouteConfig.class, "1");
        List aliases;
        // PatchProxy.apply returns PatchProxyResult.class when no patch handles the call, and any
        // other value is used as the alias list. Otherwise a fresh ArrayList is built on each
        // call.
        if (result != PatchProxyResult.class) {
            aliases = (List) result;
        } else {
            aliases = CollectionsKt.arrayListOf(new String[]{"alias-one.example", "alias-two.example"});
        }

        return aliases;
    }

    @Override
    @NotNull
    public RouteDetails getRoute() {
        return RouteType.NORRORA;
    }

    @Override
    @NotNull
    public String getHost() {
        return "norrora";
    }
}
