/*
 * Describes the KEYCONFIG route for route configuration: its host key, its alternate host names
 * and a description read from the environment. A patch can replace the alias and description
 * lookups, while the route and host are fixed.
 */
package network.factory;

import androidx.annotation.NonNull;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import env.EnvironmentUtils;

import java.util.Arrays;
import java.util.List;

import route2.RouteConfig;
import route2.RouteDetails;

public class KeyConfigSettings extends RouteConfig {
  @Override // route2.RouteConfig
  public List<String> getAliases() {
    Object patchProxyResult = PatchProxy.apply(this, KeyConfigSettings.class, "1");
    if (patchProxyResult != PatchProxyResult.class) {
      return (List) patchProxyResult;
    }
    // Arrays.asList gives a fixed-size list, so callers cannot add or remove aliases.
    return Arrays.asList("apissl.alpha-api.example", "apihb6.beta-api.example", "apihb6.alpha-api.example", "apissl.beta-api.example");
  }

  @Override // route2.RouteConfig
  public String getDescription() {
    Object patchProxyResult = PatchProxy.apply(this, KeyConfigSettings.class, "2");
    // Without a patch, the text comes from the keyconfig_test_idc environment entry.
    return patchProxyResult != PatchProxyResult.class ? (String)patchProxyResult : EnvironmentUtils.getString("keyconfig_test_idc");
  }

  @NonNull
  @Override // route2.RouteConfig
  public RouteDetails getRoute() {
    return RouteType.KEYCONFIG;
  }

  @NonNull
  @Override // route2.RouteConfig
  public String getHost() {
    return "keyconfig";
  }
}
