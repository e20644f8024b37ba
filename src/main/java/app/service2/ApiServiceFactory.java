/*
 * Supplies the ContactApi service, built on a RequestFactory client for the API route that runs on
 * the request scheduler.
 */
package app.service2;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import app.net.sign.RetrofitManager;

import network.core.RequestFactory;

import scheduler.AppSchedulers;

import plugin3.ServiceLocator;

public class ApiServiceFactory extends Factory {
  @Override
  public Object newInstance() {
    Object apply = PatchProxy.apply(this, ApiServiceFactory.class, "1");
    // Any value other than PatchProxyResult.class is returned as the service; that class value
    // means the service is built here.
    return apply != PatchProxyResult.class ? (ContactApi) apply : RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.requestScheduler), ContactApi.class);
  }
}
