/*
 * Plugin factory that creates the OAuthTokenApi proxy on the OPENSDK route, so the absolute
 * /oauth2 path resolves against that route's host.
 */
package account.api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import network.core.RequestFactory;

import app.net.sign.RetrofitManager;

import plugin3.ServiceLocator;

import scheduler.AppSchedulers;

public class OAuthTokenApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // A result other than the PatchProxyResult.class sentinel replaces the proxy.
        Object apply = PatchProxy.apply(this, OAuthTokenApiFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (OAuthTokenApi) apply;
        }
        // Each call builds a new client and proxy.
        return (OAuthTokenApi) RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.OPENSDK, AppSchedulers.NETWORK), OAuthTokenApi.class);
    }
}
