/*
 * Factory that creates the RemoteApi Retrofit service. Its request client comes from the
 * RequestFactory found through ServiceLocator, for the API route on the network scheduler, unless
 * a patch returns an instance.
 */
package im.chat;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import network.core.RequestFactory;

import app.net.sign.RetrofitManager;

import plugin3.ServiceLocator;

import im.remote.RemoteApi;

public class ImApiProvider extends Factory {
    @Override
    public Object newInstance() {
        Object result = PatchProxy.apply((Object) this, ImApiProvider.class, "1");
        // Unlike ImApiCreator, the client is not built here but obtained from a located
        // RequestFactory.
        return PatchProxyResult.class == result
                ? RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK), RemoteApi.class)
                : (RemoteApi) result;
    }
}
