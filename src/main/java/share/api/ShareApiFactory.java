/*
 * Creates the ShareApi Retrofit service when asked. It gets a request factory from ServiceLocator,
 * builds an API-route client that runs calls on the network scheduler, and binds ShareApi to it,
 * unless PatchProxy supplies the instance.
 */
package share.api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import plugin3.ServiceLocator;
import scheduler.AppSchedulers;
import app.net.sign.RetrofitManager;
import network.core.RequestFactory;

public class ShareApiFactory extends Factory {
    @Override
    public Object newInstance() {
        Object result = PatchProxy.apply(this, ShareApiFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (ShareApi) result;
        }
        return RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.networkScheduler), ShareApi.class);
    }
}
