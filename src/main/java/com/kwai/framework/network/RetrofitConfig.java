package com.kwai.framework.network;

import api.RouteBaseUrlProvider;

import app.data.gson.GsonConfig;

import com.google.gson.Gson;
import com.kwai.framework.model.router.RouteType;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import java.lang.annotation.Annotation;
import java.util.List;
import netevent.BridgeConfigMapImpl;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;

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
        return new RouteBaseUrlProvider(mRouteType, getScheduler()).getBaseUrl();
    }

    @Override
    public Gson getGson() {
        return GsonConfig.GSON;
    }

    public OkHttpClient.Builder newClientBuilder(int timeoutSeconds) {
        return createClientBuilder(timeoutSeconds);
    }

    public OkHttpClient buildClient() {
        return newClientBuilder(15).build();
    }

    public OkHttpClient buildOkHttpClient() {
        return buildClient();
    }

    public OkHttpClient createClient() {
        return buildOkHttpClient();
    }

    public OkHttpClient.Builder createOkHttpClientBuilder(int timeoutSeconds) {
        return newClientBuilder(timeoutSeconds);
    }

    public OkHttpClient.Builder createOkHttpClientBuilderWithInterceptors(List<? extends Interceptor> interceptors, int timeoutSeconds) {
        return buildClientBuilder(interceptors, timeoutSeconds);
    }

    // the registered event listeners hear every call of the client
    public OkHttpClient.Builder buildClientBuilder(List<? extends Interceptor> interceptors, int timeoutSeconds) {
        OkHttpClient.Builder builder = baseClientBuilder(timeoutSeconds).eventListenerFactory(getEventListenerFactory());
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }

    public Observable<?> adaptCall(Observable<?> observable, Call<Object> call, Annotation[] annotations) {
        return super.adaptResult(observable, call, annotations);
    }

    @Override
    public Observable<?> adaptResult(Observable<?> observable, Call<Object> call, Annotation[] annotations) {
        return adaptCall(observable, call, annotations);
    }

    public EventListener.Factory getEventListenerFactory() {
        return BridgeConfigMapImpl.eventListenerFactory();
    }

    @Override
    public OkHttpClient getClient() {
        return createClient();
    }
}
