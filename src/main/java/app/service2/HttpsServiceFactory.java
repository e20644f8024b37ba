/*
 * Supplies the KwaiHttpsService, built on a RequestFactory client for the HTTPS route that runs on
 * the request scheduler.
 */
package app.service2;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.gifshow.retrofit.service.KwaiHttpsService;

import app.net.sign.RetrofitManager;

import network.core.RequestFactory;

import scheduler.AppSchedulers;

import plugin3.ServiceLocator;

public class HttpsServiceFactory extends Factory {
  @Override
  public Object newInstance() {
    Object apply = PatchProxy.apply(this, HttpsServiceFactory.class, "1");
    // Any value other than PatchProxyResult.class is returned as the service; that class value
    // makes this method create the service itself.
    return apply != PatchProxyResult.class ? (KwaiHttpsService) apply : RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.HTTPS, AppSchedulers.requestScheduler), KwaiHttpsService.class);
  }
}
