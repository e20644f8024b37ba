/*
 * Creates a KeyRefreshApi Retrofit service on the PAY_CHECK route, so the key-refresh check goes
 * through that route's client on the network scheduler.
 */
package app.network.api;

import app.net.sign.RetrofitManager;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import plugin3.ServiceLocator;

import network.core.RequestFactory;

public class PayCheckApiFactory extends Factory {

    @Override
    public Object newInstance() {
        Object result = PatchProxy.apply(this, PayCheckApiFactory.class, "1");
        // The patched result wins; the PatchProxyResult.class marker means no patch, so the
        // default build runs.
        if (result != PatchProxyResult.class) {
            return (KeyRefreshApi) result;
        }
        return RetrofitManager.createService(
                ((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.PAY_CHECK, AppSchedulers.NETWORK),
                KeyRefreshApi.class);
    }
}
