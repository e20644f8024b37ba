package com.velbeno.retrofit;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.lang.annotation.Annotation;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;

public abstract class RetrofitConfig implements CallAdapterDelegate {
    public static final int MAX_RETRY_TIMES = 3;

    public final Random random = new Random();
    public final Scheduler scheduler;

    public interface Params {
    }

    public interface Signature {
    }

    public interface RetrofitFactory {
    }

    public RetrofitConfig(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public abstract String getBaseUrl();

    public Gson getGson() {
        return new Gson();
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Interceptor getNetworkInterceptor() {
        return null;
    }

    public int getMaxJitter() {
        return 1000;
    }

    public OkHttpClient.Builder createClientBuilder(int httpTimeout) {
        return baseClientBuilder(httpTimeout);
    }

    // not overridable, so subclasses that override createClientBuilder can start from it
    public final OkHttpClient.Builder baseClientBuilder(int httpTimeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(httpTimeout, TimeUnit.SECONDS)
                .readTimeout(httpTimeout, TimeUnit.SECONDS)
                .writeTimeout(httpTimeout, TimeUnit.SECONDS);
        Interceptor networkInterceptor = getNetworkInterceptor();
        if (networkInterceptor != null) {
            builder.addNetworkInterceptor(networkInterceptor);
        }
        return builder;
    }

    public RetrofitFactory getCallFactory() {
        return null;
    }

    public OkHttpClient getClient() {
        return createClientBuilder(15).build();
    }

    public Exception wrapError(Throwable throwable) {
        return throwable instanceof Exception ? (Exception) throwable : new RuntimeException(throwable);
    }

    @Override
    public Call<Object> prepareCall(Call<Object> call) {
        return call;
    }

    @Override
    public Observable<?> adaptResult(Observable<?> observable, Call<Object> call, Annotation[] annotations) {
        return observable.onErrorResumeNext((Throwable throwable) -> Observable.error(wrapError(throwable)));
    }
}
