/*
 * Holds the process-wide AppConfig and builds Retrofit instances from a RetrofitConfig. The
 * AppConfig must be set through setConfig before any of its accessors are used. Until then config
 * is null and those accessors throw NullPointerException.
 */
package app.net.sign;

import android.content.Context;

import io.reactivex.Scheduler;

import java.util.Objects;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.retrofit.AnnotatedStringConverterFactory;

import com.velbeno.retrofit.RetrofitConfig;

import adapter.RxAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class RetrofitManager {
    public AppConfig config;

    public static final class Holder {
        public static final RetrofitManager instance = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        // The instance is created on first use, thread-safely, through the nested Holder class.
        return Holder.instance;
    }

    public AppConfig getConfig() {
        return config;
    }

    public boolean isTestEnv() {
        return config.isTestEnv();
    }

    public boolean isDebugBuild() {
        return config.isDebugBuild();
    }

    public Context getAppContext() {
        return config.getContext();
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }

    public static <T> T createService(RetrofitConfig retrofitConfig, Class<T> cls) {
        // A new Retrofit is built on every call, so services created separately share no Retrofit
        // state.
        return buildRetrofit(retrofitConfig).create(cls);
    }

    public static Retrofit buildRetrofit(RetrofitConfig retrofitConfig) {
        // Retrofit asks converter and call adapter factories in the order they are added and uses
        // the first that accepts the type, so this order decides which factory wins.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(retrofitConfig.getGson()));
        builder.addConverterFactory(new AnnotatedStringConverterFactory());
        // Added first among the call adapters, so it receives Observable types first and delegates
        // through nextCallAdapter to the factory added after it, as chosen below.
        builder.addCallAdapterFactory(new RetrofitAdapterFactory(retrofitConfig));
        builder.client(retrofitConfig.getClient());
        builder.baseUrl(retrofitConfig.getBaseUrl());
        CallAdapter.Factory adapter = AdapterHolder.factory;
        // If AdapterHolder.factory is unset, an RxAdapterFactory is used, with the config's
        // scheduler when one is present and with null otherwise.
        if (adapter == null) {
            if (retrofitConfig.getScheduler() != null) {
                Scheduler scheduler = retrofitConfig.getScheduler();
                Objects.requireNonNull(scheduler, "scheduler == null");
                builder.addCallAdapterFactory(new RxAdapterFactory(scheduler, false));
            } else {
                builder.addCallAdapterFactory(new RxAdapterFactory(null, false));
            }
        } else {
            builder.addCallAdapterFactory(adapter);
        }
        return builder.build();
    }
}
