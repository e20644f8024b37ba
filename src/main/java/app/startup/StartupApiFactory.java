package app.startup;

import app.net.sign.RetrofitManager;

import com.kwai.async.AsyncExecutor;
import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import plugin3.ServiceLocator;

import network.core.RequestFactory;

public class StartupApiFactory extends Factory {

  /**
   * One thread named "startup". Calls made by the created client are run on it.
   */
  public static final Scheduler scheduler = Schedulers.from(AsyncExecutor.createExecutor("startup", 1));

  @Override
  public Object newInstance() {
    // If PatchProxy returns a result, that object is used as the service. Otherwise a StartupApi
    // is built on a MELDERIO route client.
    Object result = PatchProxy.apply(this, StartupApiFactory.class, "1");
    return (StartupApi) (result == PatchProxyResult.class
        ? RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.MELDERIO, scheduler),
            StartupApi.class)
        : result);
  }
}
