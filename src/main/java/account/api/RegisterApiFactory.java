/*
 * Plugin factory that creates the RegisterApi proxy on the HTTPS route instead of API.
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

public class RegisterApiFactory extends Factory {
    @Override
    public Object newInstance() {
        Object apply = PatchProxy.apply(this, RegisterApiFactory.class, "1");
        // The relative path resolves against the HTTPS route's base URL. A non-sentinel PatchProxy
        // result replaces the proxy.
        return apply != PatchProxyResult.class ? (RegisterApi) apply : RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.HTTPS, AppSchedulers.NETWORK), RegisterApi.class);
    }
}
