/*
 * Supplies the CoronaSerialApi implementation through the plugin Factory type. The service is
 * built by RetrofitManager over an API-route HTTP client that uses the network scheduler.
 */
package app.corona2;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import app.net.sign.RetrofitManager;

import corona.netmonitor.CoronaHttpClientProvider;

import scheduler.AppSchedulers;

public class CoronaSerialApiFactory extends Factory {

  @Override
  public Object newInstance() {
    Object apply = PatchProxy.apply(this, CoronaSerialApiFactory.class, "1");
    // If PatchProxy.apply returns anything other than the PatchProxyResult.class sentinel, that
    // object is used as the service. Otherwise createService runs on every newInstance call.
    return apply != PatchProxyResult.class ? (CoronaSerialApi) apply : RetrofitManager.createService(new CoronaHttpClientProvider(RouteType.API, AppSchedulers.network), CoronaSerialApi.class);
  }
}
