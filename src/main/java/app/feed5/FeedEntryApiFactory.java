/*
 * Plugin factory that supplies the FeedEntryApi Retrofit service, built on a request client for
 * API routes that uses the network scheduler.
 */
package app.feed5;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import app.net.sign.RetrofitManager;

import scheduler.AppSchedulers;

import network.core.RequestFactory;

import plugin3.ServiceLocator;

public class FeedEntryApiFactory extends Factory {

    @Override
    public Object newInstance() {
        // a hot patch may supply the instance instead
        Object result = PatchProxy.apply(this, FeedEntryApiFactory.class, "1");
        // PatchProxyResult.class is the marker for no patch result; only then is the service
        // created from the request factory that ServiceLocator returns.
        return result != PatchProxyResult.class
                ? (FeedEntryApi) result
                : RetrofitManager.createService(
                ((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORK),
                FeedEntryApi.class);
    }
}
