/*
 * Plugin factory that creates the AccountApi proxy on the API route, with work on the network
 * scheduler.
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

public class AccountApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // PatchProxy.apply can supply a replacement. Any value other than the
        // PatchProxyResult.class sentinel is returned in place of a proxy.
        Object apply = PatchProxy.apply(this, AccountApiFactory.class, "1");
        // Otherwise a client from the located RequestFactory backs a newly created proxy on each
        // call.
        return apply != PatchProxyResult.class ? (AccountApi) apply : RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK), AccountApi.class);
    }
}
