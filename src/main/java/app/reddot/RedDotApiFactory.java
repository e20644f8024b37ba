/*
 * Factory that creates the RedDotApi Retrofit service over an API-route request client that uses
 * the request scheduler. A PatchProxy result, when present, is returned instead.
 */
package app.reddot;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import plugin3.ServiceLocator;

import network.core.RequestFactory;

import scheduler.AppSchedulers;

import app.net.sign.RetrofitManager;

public class RedDotApiFactory extends Factory {
    @Override
    public Object newInstance() {
        Object apply = PatchProxy.apply(this, RedDotApiFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (RedDotApi) apply;
        }
        // ServiceLocator supplies the RequestFactory. The client it builds for RouteType.API and
        // the interface class go to RetrofitManager to produce the service.
        return RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.requestScheduler), RedDotApi.class);
    }
}
