/*
 * Supplies the KwaiAdService, built on a RequestFactory client for the AD route that runs on the
 * request scheduler.
 */
package app.service2;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.gifshow.retrofit.service.KwaiAdService;

import app.net.sign.RetrofitManager;

import network.core.RequestFactory;

import scheduler.AppSchedulers;

import plugin3.ServiceLocator;

public class AdServiceFactory extends Factory {
  @Override
  public Object newInstance() {
    Object apply = PatchProxy.apply(this, AdServiceFactory.class, "1");
    // Any value other than PatchProxyResult.class is returned as the service; that class value
    // makes the method build the service itself.
    return apply != PatchProxyResult.class ? (KwaiAdService) apply : RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.AD, AppSchedulers.requestScheduler), KwaiAdService.class);
  }
}
