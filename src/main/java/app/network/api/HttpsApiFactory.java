/*
 * Builds the PayTokenApi Retrofit service over a request client made for the HTTPS route on the
 * network scheduler, unless a patch supplies the instance instead.
 */
package app.network.api;

import app.net.sign.RetrofitManager;
import app.pay.api.PayTokenApi;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import plugin3.ServiceLocator;

import network.core.RequestFactory;

public class HttpsApiFactory extends Factory {

    @Override
    public Object newInstance() {
        Object result = PatchProxy.apply(this, HttpsApiFactory.class, "1");
        // PatchProxyResult.class marks that no patch ran; any other value is returned as the
        // instance.
        if (result != PatchProxyResult.class) {
            return (PayTokenApi) result;
        }
        return RetrofitManager.createService(
                ((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.HTTPS, AppSchedulers.NETWORK),
                PayTokenApi.class);
    }
}
