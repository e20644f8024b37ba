/*
 * Plugin factory whose newInstance yields a PlayAuthTrialApi service. The service is built by
 * RetrofitManager.createService over an API-route request client that runs on the networking
 * scheduler. A PatchProxy result other than the PatchProxyResult.class marker is cast and returned
 * in its place.
 */
package app.photo3;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import network.core.RequestFactory;

import plugin3.ServiceLocator;

import photo.api.PlayAuthTrialApi;

import app.net.sign.RetrofitManager;

public class ProfileFactory extends Factory {
    @Override
    public Object newInstance() {
        Object apply = PatchProxy.apply(this, ProfileFactory.class, "1");
        return apply != PatchProxyResult.class ? (PlayAuthTrialApi) apply : (PlayAuthTrialApi) RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORKING), PlayAuthTrialApi.class);
    }
}
