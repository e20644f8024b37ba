package com.velbeno.retrofit;

import com.google.gson.Gson;
import com.velbeno.retrofit.model.KwaiException;

import app.net.sign.NetworkDisconnectCheck;
import app.net.sign.RetryDelayFunction;
import app.net.sign.RetryErrorHandler;
import app.network4.CaptchaAwareCall;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.annotation.Annotation;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import leia.LeiaResponse;
import net.sydalor.ApiResponse2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;

public abstract class RetrofitConfig implements CallAdapterDelegate {
    public static final int MAX_RETRY_TIMES = 3;
    // the wait before retry n is backoffBase^(n-1) + baseDelay seconds (RetryDelayFunction)
    public static final int RETRY_BASE_DELAY_SECONDS = 1;
    public static final int RETRY_BACKOFF_BASE = 2;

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
        // the wrapper lets a retry add its retryTimes parameter and a captcha token to the request
        return new CaptchaAwareCall<>(call);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<?> adaptResult(Observable<?> observable, Call<Object> call, Annotation[] annotations) {
        // an offline retry fails at once; each failure is retried while RetryErrorHandler allows it,
        // after the wait of RetryDelayFunction; an answer whose result is not 1 is the server's error
        // (KwaiException with its code and message); answers and errors reach the caller on the main thread,
        // where its callbacks update the views
        Consumer<Disposable> offlineCheck = new NetworkDisconnectCheck(call);
        BiFunction<Throwable, Integer, Integer> retryCheck = new RetryErrorHandler(this);
        Function<Integer, Observable<?>> retryDelay =
                new RetryDelayFunction(this, call, RETRY_BASE_DELAY_SECONDS, RETRY_BACKOFF_BASE);
        return ((Observable<Object>) observable).doOnSubscribe(offlineCheck)
                .doOnNext(response -> {
                    if (response instanceof LeiaResponse && ((LeiaResponse<?>) response).resultCode != 1) {
                        LeiaResponse<?> answer = (LeiaResponse<?>) response;
                        throw new KwaiException(answer instanceof ApiResponse2 ? (ApiResponse2<?>) answer
                                : new ApiResponse2<>(answer.data, answer.resultCode, answer.message, null, 0L, 0L));
                    }
                })
                .retryWhen(errors -> errors.zipWith(Observable.range(1, MAX_RETRY_TIMES + 1), retryCheck).flatMap(retryDelay))
                .onErrorResumeNext((Throwable throwable) -> Observable.error(wrapError(throwable)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
