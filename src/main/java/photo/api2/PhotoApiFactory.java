/*
 * Factory that returns the PhotoApi implementation.
 */
package photo.api2;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import app.net.sign.RetrofitManager;

import scheduler.AppSchedulers;

import network.core.RequestFactory;

import plugin3.ServiceLocator;

public class PhotoApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // A PatchProxy result other than PatchProxyResult.class is returned as the service;
        // otherwise Retrofit creates PhotoApi on an API-route request client using the API
        // scheduler.
        Object apply = PatchProxy.apply(this, PhotoApiFactory.class, "1");
        return apply != PatchProxyResult.class ? (PhotoApi) apply :
                RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.apiScheduler), PhotoApi.class);
    }
}
