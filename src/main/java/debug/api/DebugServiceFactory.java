/*
 * Factory that builds a Retrofit DebugService for the API route with default request params. It
 * uses a RequestFactory obtained from ServiceLocator.
 */
package debug.api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import network.core.RequestFactory;

import network.RequestParams;

import plugin3.ServiceLocator;

import app.net.sign.RetrofitManager;

public class DebugServiceFactory  extends Factory {


    @Override
    public Object newInstance() {
        // A result other than the PatchProxyResult.class sentinel is returned instead of a newly
        // created service.
        Object result = PatchProxy.apply(this, DebugServiceFactory.class, "1");
        return (DebugService) (result == PatchProxyResult.class
                ? RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).create(RouteType.API, RequestParams.DEFAULT), DebugService.class) : result);
    }
}
