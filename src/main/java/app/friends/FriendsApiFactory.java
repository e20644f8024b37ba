/*
 * Supplies the FriendsApi instance as a Retrofit service bound to an API-route request client that
 * runs on the network scheduler.
 */
package app.friends;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import network.core.RequestFactory;

import app.net.sign.RetrofitManager;

import plugin3.ServiceLocator;

public class FriendsApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // Any result other than PatchProxyResult.class means a patch supplies the instance, and it
        // is returned in place of a new service.
        Object apply = PatchProxy.apply(this, FriendsApiFactory.class, "1");
        return apply != PatchProxyResult.class ? (FriendsApi) apply : RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK), FriendsApi.class);
    }
}
