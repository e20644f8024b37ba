/*
 * Creates the PayApi Retrofit service over a request client built for the PAY route on the network
 * scheduler; the request factory comes from the service locator.
 */
package app.network.api;

import app.net.sign.RetrofitManager;
import app.pay.api.PayApi;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import plugin3.ServiceLocator;

import network.core.RequestFactory;

public class PayApiFactory extends Factory {

    @Override
    public Object newInstance() {
        Object result = PatchProxy.apply(this, PayApiFactory.class, "1");
        // A value other than the PatchProxyResult.class marker means a patch replaced this
        // method's body.
        if (result != PatchProxyResult.class) {
            return (PayApi) result;
        }
        return RetrofitManager.createService(
                ((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.PAY, AppSchedulers.NETWORK),
                PayApi.class);
    }
}
