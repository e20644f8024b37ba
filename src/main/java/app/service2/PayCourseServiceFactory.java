/*
 * Supplies the PayCourseApiService, built on a RequestFactory client for the API route that runs
 * on the request scheduler.
 */
package app.service2;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.gifshow.retrofit.service.PayCourseApiService;

import app.net.sign.RetrofitManager;

import network.core.RequestFactory;

import scheduler.AppSchedulers;

import plugin3.ServiceLocator;

public class PayCourseServiceFactory extends Factory {
  @Override
  public Object newInstance() {
    Object apply = PatchProxy.apply(this, PayCourseServiceFactory.class, "1");
    // Any value other than PatchProxyResult.class is returned as the service; that class value
    // causes it to be created and cast here.
    return apply != PatchProxyResult.class ? (PayCourseApiService) apply : (PayCourseApiService) RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.requestScheduler), PayCourseApiService.class);
  }
}
