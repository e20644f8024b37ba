/*
 * Supplies the KwaiApiService, built on a RequestFactory client for the API route (the same route
 * ApiServiceFactory uses) that runs on the request scheduler.
 */
package app.service2;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.gifshow.retrofit.service.KwaiApiService;

import app.net.sign.RetrofitManager;

import network.core.RequestFactory;

import scheduler.AppSchedulers;

import plugin3.ServiceLocator;

public class KwaiApiServiceFactory extends Factory {
  @Override
  public Object newInstance() {
    Object apply = PatchProxy.apply(this, KwaiApiServiceFactory.class, "1");
    // Any value other than PatchProxyResult.class is returned as the service; that class value
    // makes this method create it.
    return apply != PatchProxyResult.class ? (KwaiApiService) apply : RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.requestScheduler), KwaiApiService.class);
  }
}
