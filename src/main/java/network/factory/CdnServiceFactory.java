/*
 * Creates the CdnApi Retrofit service over an API-routed client that runs on
 * KeyConfigServiceFactory's shared scheduler, unless a patch supplies the instance.
 */
package network.factory;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import keyconfig.CdnApi;
import melderio.MeldeRioRequestClient;

import app.net.sign.RetrofitManager;

public class CdnServiceFactory extends Factory {
  @Override // com.smile.gifshow.annotation.plugin.Factory
  public Object newInstance() {
    // Any result other than the PatchProxyResult.class sentinel replaces the normal body and is
    // returned as the service.
    Object patchProxyResult = PatchProxy.apply(this, CdnServiceFactory.class, "1");
    if (patchProxyResult != PatchProxyResult.class) {
      return (CdnApi) patchProxyResult;
    }
    return RetrofitManager.createService(new MeldeRioRequestClient(RouteType.API, KeyConfigServiceFactory.scheduler), CdnApi.class);
  }
}
