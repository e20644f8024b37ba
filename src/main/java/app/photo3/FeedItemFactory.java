/*
 * Plugin factory whose newInstance yields a PhotoInfoApi service. The service is built by
 * RetrofitManager.createService over an API-route request client that runs on the networking
 * scheduler. When PatchProxy returns something other than the PatchProxyResult.class marker, that
 * value is returned instead.
 */
package app.photo3;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import network.core.RequestFactory;

import plugin3.ServiceLocator;

import photo.api.PhotoInfoApi;

import app.net.sign.RetrofitManager;

public class FeedItemFactory extends Factory {
    @Override
    public Object newInstance() {
        Object apply = PatchProxy.apply(this, FeedItemFactory.class, "1");
        return (PhotoInfoApi) (apply == PatchProxyResult.class ? RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORKING), PhotoInfoApi.class) : apply);
    }
}
