/*
 * Creates the PhotoApi service. If the patch hook returns anything other than
 * PatchProxyResult.class, that value is used. Otherwise a RequestFactory from ServiceLocator
 * builds an API-route request client on the API scheduler, and RetrofitManager generates the
 * implementation from it.
 */
package photo.api3;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import network.core.RequestFactory;

import app.net.sign.RetrofitManager;

import plugin3.ServiceLocator;

public class PhotoApiFactory extends Factory {

    @Override
    public Object newInstance() {
        Object result = PatchProxy.apply(this, PhotoApiFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (PhotoApi) result;
        }
        RequestFactory requestFactory =
                (RequestFactory) ServiceLocator.get(-1961311520);
        return RetrofitManager.createService(requestFactory.createRequestClient(
                RouteType.API,
                AppSchedulers.apiScheduler
        ), PhotoApi.class);
    }
}
