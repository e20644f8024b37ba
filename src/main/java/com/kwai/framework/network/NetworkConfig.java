package com.kwai.framework.network;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitConfig.RetrofitFactory;

import app.net.sign.HeaderProvider;
import io.reactivex.Scheduler;
import okhttp3.OkHttpClient;

/**
 * Retrofit config of a route whose subclass gives the Retrofit factory, the request signer and
 * the HTTP client.
 */
public abstract class NetworkConfig extends RetrofitConfig {
    public NetworkConfig(RouteType routeType, Scheduler scheduler) {
        super(routeType, scheduler);
    }

    public abstract RetrofitFactory createRetrofitFactory();

    public abstract HeaderProvider createSigner();

    public abstract OkHttpClient createHttpClient();

    @Override
    public OkHttpClient buildClient() {
        return createHttpClient();
    }
}
