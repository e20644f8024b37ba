package com.kwai.framework.network;

import com.kwai.framework.model.router.RouteType;

import io.reactivex.Scheduler;
import okhttp3.OkHttpClient;

/**
 * Retrofit config of one route: the base URL comes from the route type, the client from
 * buildClient, which subclasses may override.
 */
public class RetrofitConfig extends com.velbeno.retrofit.RetrofitConfig {
    public final RouteType mRouteType;

    public RetrofitConfig(RouteType routeType, Scheduler scheduler) {
        super(scheduler);
        mRouteType = routeType;
    }

    @Override
    public String getBaseUrl() {
        return (mRouteType.isHttps() ? "https://" : "http://") + mRouteType.getName() + ".com"
                + (mRouteType.isRest() ? "/rest/" : "/");
    }

    public OkHttpClient.Builder newClientBuilder(int timeoutSeconds) {
        return createClientBuilder(timeoutSeconds);
    }

    public OkHttpClient buildClient() {
        return newClientBuilder(15).build();
    }

    @Override
    public OkHttpClient getClient() {
        return buildClient();
    }
}
