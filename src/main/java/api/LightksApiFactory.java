/*
 * Builds the LightksApi Retrofit service when the plugin factory asks for an instance, unless a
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

import corona.netmonitor.CoronaHttpClientProvider;

public class LightksApiFactory extends Factory {
    public LightksApiFactory() {
    }

    @Override
    public Object newInstance() {
        Object patched = PatchProxy.apply(this, LightksApiFactory.class, "1");
        LightksApi service;
        // Any result other than the PatchProxyResult class marker is the patched service and is
        // returned as is.
        if (patched != PatchProxyResult.class) {
            service = (LightksApi) patched;
        } else {
            // Unlike ActivateApiFactory, this uses a plain CoronaHttpClientProvider for the API
            // route, so the base URL comes from that provider and not from RouteBaseUrlProvider's
            // override.
            Object created = RetrofitManager.createService(new CoronaHttpClientProvider(RouteType.API, AppSchedulers.requestScheduler), LightksApi.class);
            NullChecks.checkValueNotNull(created, "create(coronaRetrofitCon\u2026ayApiService::class.java)");
            service = (LightksApi) created;
        }

        return service;
    }
}
