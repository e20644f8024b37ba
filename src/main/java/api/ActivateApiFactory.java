/*
 * Builds the ActivateApi Retrofit service when the plugin factory asks for an instance, unless a
 * PatchProxy patch supplies the object instead.
 */
package api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import scheduler.AppSchedulers;

import app.net.sign.RetrofitManager;

import app.common.util.NullChecks;

public class ActivateApiFactory extends Factory {
    public ActivateApiFactory() {
    }

    @Override
    public Object newInstance() {
        Object patched = PatchProxy.apply(this, ActivateApiFactory.class, "1");
        ActivateApi service;
        // When PatchProxy.apply returns anything other than the PatchProxyResult class marker,
        // that object is cast and returned in place of a newly built service.
        if (patched != PatchProxyResult.class) {
            service = (ActivateApi) patched;
        } else {
            // The base URL comes from RouteBaseUrlProvider for the AD_PARTNER route, and requests
            // use the shared request scheduler.
            Object created = RetrofitManager.createService(new RouteBaseUrlProvider(RouteType.AD_PARTNER, AppSchedulers.requestScheduler), ActivateApi.class);
            NullChecks.checkValueNotNull(created, "create(serialADRetrofitC\u2026ADApiService::class.java)");
            service = (ActivateApi) created;
        }

        return service;
    }
}
