/*
 * Builds the CollectApi service: a RequestFactory from ServiceLocator creates an API-route request
 * client on the default scheduler, and RetrofitManager turns that client into a CollectApi
 * implementation.
 */
package app.collect;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import plugin3.ServiceLocator;
import app.net.sign.RetrofitManager;
import scheduler.AppSchedulers;
import network.core.RequestFactory;

public class CollectApiFactory extends Factory {
    @Override
    public Object newInstance() {
        Object apply = PatchProxy.apply(this, CollectApiFactory.class, "1");
        // PatchProxy returns the PatchProxyResult.class marker when it supplies no replacement
        // object; only then is a new service built, otherwise the supplied object is cast and
        // returned.
        if (apply == PatchProxyResult.class) {
            return RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.DEFAULT), CollectApi.class);
        }
        return (CollectApi) apply;
    }
}
