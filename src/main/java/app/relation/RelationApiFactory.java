/*
 * Factory whose newInstance builds the RelationApi Retrofit service on a
 * RedundancyTrackingClientFactory client for API routes using the network scheduler, unless
 * PatchProxy supplies the instance.
 */
package app.relation;

import scheduler.AppSchedulers;

import ba3.RedundancyTrackingClientFactory;
import app.net.sign.RetrofitManager;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

public class RelationApiFactory extends Factory {
    @Override
    public Object newInstance() {
        Object result = PatchProxy.apply(this, RelationApiFactory.class, "1");
        // The cast covers both branches, so a patched result that is not a RelationApi throws
        // ClassCastException.
        return (RelationApi) (result == PatchProxyResult.class ?
                RetrofitManager.createService(new RedundancyTrackingClientFactory(RouteType.API, AppSchedulers.NETWORK), RelationApi.class) : result);
    }
}
