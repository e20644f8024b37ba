/*
 * Factory that builds the ImApi service over a redundancy-tracking client for the API route on the
 * network scheduler, unless a patch supplies the instance.
 */
package im.chat;

import ba3.RedundancyTrackingClientFactory;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import app.net.sign.RetrofitManager;

public class ImApiCreator extends Factory {
    @Override
    public Object newInstance() {
        // PatchProxy.apply yields PatchProxyResult.class when no patch applies. Any other value is
        // returned in place of a new service.
        Object result = PatchProxy.apply((Object) this, ImApiCreator.class, "1");
        return (ImApi) (PatchProxyResult.class == result ? RetrofitManager.createService(new RedundancyTrackingClientFactory(RouteType.API, AppSchedulers.NETWORK), ImApi.class) : result);
    }
}
