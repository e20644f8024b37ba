/*
 * Factory whose newInstance builds a Retrofit FollowApi service through RetrofitManager, using a
 * RedundancyTrackingClientFactory for the API route type on the network scheduler; PatchProxy may
 * supply the instance instead.
 */
package app.follow.api;

import ba3.RedundancyTrackingClientFactory;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import app.net.sign.RetrofitManager;

import scheduler.AppSchedulers;

/**
 * FollowApi工厂类
 */
public class FollowApiFactory extends Factory {

    @Override
    public Object newInstance() {
        Object proxy = PatchProxy.apply(this, FollowApiFactory.class, "1");
        if (proxy != PatchProxyResult.class) {
            return (FollowApi) proxy;
        }
        return RetrofitManager.createService(new RedundancyTrackingClientFactory(RouteType.API, AppSchedulers.network), FollowApi.class);
    }
}
