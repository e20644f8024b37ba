/*
 * Builds the RecommendUserApi Retrofit service through RetrofitManager, using a
 * RedundancyTrackingClientFactory for the API route on the network scheduler. A PatchProxy result
 * other than its marker is returned instead, and it must be a RecommendUserApi or the cast fails.
 */
package app.rentarel.recommend;

import scheduler.AppSchedulers;
import ba3.RedundancyTrackingClientFactory;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import app.net.sign.RetrofitManager;

public class RecommendUserApiFactory extends Factory {
    @Override
    public Object newInstance() {
        Object apply = PatchProxy.apply(this, RecommendUserApiFactory.class, "1");
        return (RecommendUserApi) (apply != PatchProxyResult.class ? apply : RetrofitManager.createService(new RedundancyTrackingClientFactory(RouteType.API, AppSchedulers.NETWORK), RecommendUserApi.class));
    }
}
