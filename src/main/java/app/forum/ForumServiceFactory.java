/*
 * Builds the ForumApi Retrofit service for a plugin factory on each newInstance call. A hot patch
 * may first supply a replacement instance.
 */
package app.forum;

import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.network.RetrofitConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import app.net.sign.RetrofitManager;

import app.common.util.NullChecks;

public class ForumServiceFactory extends Factory {
    @Override
    public Object newInstance() {
        // Any result other than the PatchProxyResult marker class replaces the whole method, and
        // is cast to ForumApi.
        Object apply = PatchProxy.apply(this, ForumServiceFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ForumApi) apply;
        }
        // The service uses the MELDERIO route type and AppSchedulers.scheduler; the result is checked
        // before the cast.
        Object create = RetrofitManager.createService(new RetrofitConfig(RouteType.MELDERIO, AppSchedulers.scheduler), ForumApi.class);
        NullChecks.checkNotNullExpressionValue(create, "create(\n      KwaiRetrof\u2026Service::class.java\n    )");
        // The cast fails with ClassCastException if createService returned something that is not a
        // ForumApi.
        return (ForumApi) create;
    }
}
