/*
 * Plugin factory that builds the ApiService implementation each time newInstance is called.
 */
package app.api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import app.net.sign.RetrofitManager;

import scheduler.AppSchedulers;

import network.core.RequestFactory;

import plugin3.ServiceLocator;

public class ApiServiceFactory extends Factory {
    @Override
    public Object newInstance() {
        // If PatchProxy returns anything other than the PatchProxyResult.class sentinel, that
        // object is cast and returned in place of the normal path.
        Object o = PatchProxy.apply(this, ApiServiceFactory.class, "1");
        // The service runs on a request client built for the API route type and scheduled on the
        // network scheduler.
        return o == PatchProxyResult.class ? RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.network), ApiService.class) : (ApiService) o;
    }
}
