/*
 * Assembles a configured OkHttp client and Retrofit instance and wraps them in a ServiceClient.
 * Callers set options through the chained setters or the public fields, then call build. Wherever
 * a builder value is null or empty, build falls back to the shared ClientConfig held by
 * AppEnvironment2. build first copies the options onto a NetworkEngine.NetworkEngineBuilder. It
 * then reads them back from that engine builder to add OkHttp interceptors, listeners and Retrofit
 * factories in a fixed order. The logger and configurator created in build keep a reference to
 * this builder, so the logger checks loggingEnabled and detailListener each time metrics arrive.
 */
package app.network5;

import functional.ValueProvider;

import com.google.gson.Gson;
import com.kwai.middleware.azeroth.net.AzerothResponseAdapter;
import com.kwai.middleware.leia.handler.LeiaResponseAdapter;
import com.velbeno.retrofit.interceptor.ConvertToIOExceptionInterceptor;
import com.kwai.middleware.leia.interceptor.CurlLoggingInterceptor;
import com.kwai.middleware.leia.interceptor.MockerInterceptor;
import com.kwai.middleware.leia.interceptor.ParamInterceptor;
import com.kwai.middleware.leia.interceptor.ProtocolInterceptor;
import com.kwai.middleware.leia.interceptor.RetryInterceptor;
import com.kwai.middleware.leia.interceptor.RouterInterceptor;
import com.kwai.middleware.leia.interceptor.SignatureInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.velvara.AppEnvironment2;
import kotlin.collections.CollectionsKt;

import engine.NetworkEngine;

import app.gson.GsonConfig;
import retrofit2.converter.gson.GsonConverterFactory;

import app.device4.LeiaAdapterFactory;

import app.http.HttpConfigurator;

import leia.metrics.LeiaEventListenerFactory;
import leia.metrics.LeiaLogger;
import leia.metrics.LeiaRequestMetrics;

import leia.LeiaResponse;

import netconfig.AegonProcessor;
import netconfig.ExtractorFactory;
import params.RequestBlocker;
import netconfig.RequestConfig;
import netconfig.ResponseMocker;
import netconfig.ResponseProcessor;

import net.sydalor.ApiResponse2;

import router.BaseUrlRouter;
import routing.Router;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import utils.CacheCheckUtils;

public final class ClientBuilder {
    public static final Companion companion = new Companion();
    @NotNull
    public final String sdkName;
    /**
     * An empty string means the extractor's own subBiz is kept. Any non-empty value replaces it
     * during build.
     */
    @NotNull
    public String subBiz;
    /**
     * First source of base URLs. When it contributes no entries, build tries the shared config and
     * then the environment defaults.
     */
    @Nullable
    public List<String> baseUrls;
    @Nullable
    public Router router;
    public boolean routerEnabled;
    @Nullable
    public Gson gson;
    /**
     * An empty list leaves the engine builder's converter list in place. A non-empty list is
     * assigned to the engine builder by reference.
     */
    @NotNull
    public List<Converter.Factory> converterFactories;
    @NotNull
    public List<CallAdapter.Factory> callAdapterFactories;

    /**
     * Only used while retryEnabled is true. A value of 0 or less adds no retry interceptor even
     * then.
     */
    public int maxRetries;
    public boolean retryEnabled;
    public boolean paramEnabled;
    public boolean signatureEnabled;

    /**
     * One value in milliseconds, applied to the connect, read and write timeouts alike. Defaults
     * to 15000.
     */
    public long timeoutMillis;
    public boolean loggingEnabled;
    /**
     * Defaults to a StatisticsEventListener. Setting it to null drops metrics even while
     * loggingEnabled is true.
     */
    @Nullable
    public EventDetailListener detailListener;
    /**
     * Created lazily by addInterceptor. These are added after the interceptors from the shared
     * config.
     */
    @Nullable
    public List<Interceptor> interceptors;
    @Nullable
    public ExtractorFactory extractorFactory;
    @Nullable
    public ResponseProcessor processor;
    @Nullable
    public ResponseMocker mocker;
    @Nullable
    public RequestBlocker blocker;
    /**
     * Passed to AzerothResponseAdapter only when no gson is supplied. Defaults to 0.
     */
    public int responseMode;
    /**
     * When set, it is copied to the engine builder, which then adds a ProtocolInterceptor to the
     * client.
     */
    @Nullable
    public ValueProvider<Boolean> protocolFilter;
    @Nullable
    public CookieJar cookieJar;
    @Nullable
    public Dns dns;
    @Nullable
    public Cache cache;

    @Nullable
    public final ResponseProcessor getProcessor() {
        return this.processor;
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Defaults are: router, params and signature on, retries on with maxRetries 3, a 15000 ms
     * timeout, and metrics logging on through StatisticsEventListener.
     */
    public ClientBuilder(@NotNull String sdkName) {
        this.sdkName = sdkName;
        this.subBiz = "";
        this.routerEnabled = true;
        this.converterFactories = new ArrayList<>();
        this.callAdapterFactories = new ArrayList<>();

        this.maxRetries = 3;
        this.retryEnabled = true;
        this.paramEnabled = true;
        this.signatureEnabled = true;

        this.timeoutMillis = 15000L;
        this.loggingEnabled = true;
        this.detailListener = new StatisticsEventListener();
    }

    @NotNull
    public final ClientBuilder enableRouter(boolean flag) {
        this.routerEnabled = flag;
        return this;
    }

    @NotNull
    public final ClientBuilder enableParams(boolean flag) {
        this.paramEnabled = flag;
        return this;
    }

    @NotNull
    public final ClientBuilder enableSignature(boolean flag) {
        this.signatureEnabled = flag;
        return this;
    }

    @NotNull
    public final ClientBuilder setResponseMode(int mode) {
        this.responseMode = mode;
        return this;
    }

    @NotNull
    public final ClientBuilder setRouter(@NotNull Router router) {
        this.router = router;
        return this;
    }

    @NotNull
    public final ClientBuilder setMocker(@NotNull ResponseMocker mocker) {
        this.mocker = mocker;
        return this;
    }

    @NotNull
    public final ClientBuilder setBlocker(@NotNull RequestBlocker blocker) {
        this.blocker = blocker;
        return this;
    }

    @NotNull
    public final ClientBuilder addInterceptor(@NotNull Interceptor interceptor) {
        // The list is created on first use, so interceptors stays null until something is added.
        if (this.interceptors == null) {
            this.interceptors = new ArrayList<>();
        }
        List<Interceptor> list = this.interceptors;
        if (list != null) {
            list.add(interceptor);
        }
        return this;
    }

    @NotNull
    public final ClientBuilder replaceCallAdapterFactories(@NotNull List<? extends CallAdapter.Factory> factories) {
        // Contents are replaced in place, so this builder keeps the same list object.
        callAdapterFactories.clear();
        callAdapterFactories.addAll(factories);
        return this;
    }

    @NotNull
    public final ClientBuilder replaceConverterFactories(@NotNull List<? extends Converter.Factory> factories) {
        converterFactories.clear();
        converterFactories.addAll(factories);
        return this;
    }

    @NotNull
    public final ServiceClient build() {
        // Base urls come from this builder, then the shared config, then the environment defaults.
        List<String> urls = new ArrayList<>();
        // Only the first non-empty source is used. If this builder gives [a] and the config gives
        // [b, c], the list is just [a].
        CacheCheckUtils.addAll(urls, baseUrls);

        if (urls.isEmpty()) {
            CacheCheckUtils.addAll(urls, AppEnvironment2.INSTANCE.getClientConfig().baseUrls);
        }

        if (urls.isEmpty()) {
            CacheCheckUtils.addAll(urls, AppEnvironment2.INSTANCE.getDefaultBaseUrls());
        }

        if (urls.isEmpty()) {
            // With no URL from any source, build fails here, before any client is created.
            throw new NullPointerException("Invalid base url list.");
        }

        ClientConfig config = AppEnvironment2.INSTANCE.getClientConfig();
        ExtractorFactory factory = extractorFactory;
        // A builder-level factory overrides the shared one. The shared config always has one,
        // because its constructor creates it.
        if (factory == null) {
            factory = config.extractorFactory;
        }

        // The factory wraps the shared UrlExtractor into a RequestConfig. The blocker and subBiz
        // then override it only when this builder set them.
        RequestConfig extractor = factory.create(config.getExtractor());
        if (blocker != null) {
            extractor.blocker = blocker;
        }

        if (subBiz.length() > 0) {
            extractor.subBiz = subBiz;
        }

        Gson gsonObj = gson;
        // Without a caller Gson, a new one is made that parses ApiResponse2 with
        // AzerothResponseAdapter, using responseMode.
        if (gsonObj == null) {
            GsonConfig gsonConfig = new GsonConfig();
            gsonConfig.registerTypeAdapter(ApiResponse2.class, new AzerothResponseAdapter(responseMode));
            gsonObj = gsonConfig.createGson();
        }
        NetworkEngine.NetworkEngineBuilder builder = new NetworkEngine.NetworkEngineBuilder(extractor);
        builder.debug = AppEnvironment2.INSTANCE.isDebug();
        builder.timeout = timeoutMillis;
        // The logger reads loggingEnabled and detailListener as each metrics event arrives, not
        // when build runs. Later changes to those fields on this builder therefore still take
        // effect.
        builder.logger = new LeiaLogger() {
            @Override
            public void onMetrics(@NotNull LeiaRequestMetrics detail) {
                if (!loggingEnabled) {
                    return;
                }
                final EventDetailListener listener = detailListener;
                if (listener != null) {
                    listener.onEventDetail(detail);
                }
            }

            @Override
            public void log(@NotNull String msg, @Nullable Throwable throwable) {
                // Messages without a throwable are logged at debug level. Messages with one are
                // logged as errors together with the throwable.
                if (throwable == null) {
                    AppEnvironment2.INSTANCE.getLogger().d(msg);
                } else {
                    AppEnvironment2.INSTANCE.getLogger().e(msg, throwable);
                }
            }
        };

        // Retrofit gets only the first URL. With [a, b], the base URL is a, while the fallback
        // BaseUrlRouter below receives both.
        builder.baseUrl = CollectionsKt.first(urls);

        builder.gson = gsonObj;

        builder.retryEnabled = retryEnabled;
        builder.maxRetries = maxRetries;
        builder.paramEnabled = paramEnabled;
        builder.signatureEnabled = signatureEnabled;

        // Each hook applies this builder's processor first and the shared extra processor second,
        // so the shared one can change what the first set up. Both hooks are called further down,
        // after everything else has been added to the client and Retrofit builders.
        builder.configurator = new HttpConfigurator() {
            @NotNull
            @Override
            public OkHttpClient.Builder configureClient(@NotNull OkHttpClient.Builder clientBuilder) {
                final ResponseProcessor processor = getProcessor();
                if (processor != null) {
                    processor.configureClient(clientBuilder);
                }
                final ResponseProcessor extraProcessor = config.getExtraProcessor();
                if (extraProcessor != null) {
                    extraProcessor.configureClient(clientBuilder);
                }
                return clientBuilder;
            }

            @NotNull
            @Override
            public Retrofit.Builder configureRetrofit(@NotNull Retrofit.Builder retrofitBuilder) {
                final ResponseProcessor processor = getProcessor();
                if (processor != null) {
                    processor.configureRetrofit(retrofitBuilder);
                }
                final ResponseProcessor extraProcessor = config.getExtraProcessor();
                if (extraProcessor != null) {
                    extraProcessor.configureRetrofit(retrofitBuilder);
                }
                return retrofitBuilder;
            }
        };
        final ValueProvider<Boolean> provider = protocolFilter;
        if (provider != null) {
            builder.protocolFilter = provider;
        }
        final CookieJar jar = cookieJar;
        if (jar != null) {
            builder.cookieJar = jar;
        }
        final Dns dns = this.dns;
        if (dns != null) {
            builder.dns = dns;
        }
        final Cache cache = this.cache;
        if (cache != null) {
            builder.cache = cache;
        }

        // The router comes from this builder, else from the shared config, else a BaseUrlRouter
        // over the resolved URLs. When routing is disabled, builder.router keeps whatever the
        // engine builder already holds.
        if (routerEnabled) {
            Router r;
            if (router != null) {
                r = router;
            } else if (config.getRouter() != null) {
                r = config.getRouter();
            } else {
                r = new BaseUrlRouter(urls);
            }
            builder.router = r;
        }

        // Shared interceptors are added before this builder's own, so they run first within that
        // group.
        for (Interceptor interceptor : config.interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        final AegonProcessor talvenixProcessor_ = config.talvenixProcessor;
        if (talvenixProcessor_ != null) {
            builder.talvenixProcessor = talvenixProcessor_;
        }

        final ResponseMocker mocker = this.mocker;
        if (mocker != null) {
            builder.mocker = mocker;
        }

        // Non-empty lists replace the engine builder's lists. Empty ones leave the engine's lists
        // untouched.
        if (!converterFactories.isEmpty()) {
            builder.converterFactories = converterFactories;
        }

        if (!callAdapterFactories.isEmpty()) {
            builder.callAdapterFactories = callAdapterFactories;
        }

        TimeUnit unit = TimeUnit.MILLISECONDS;
        // From here the client is built from the engine builder's values. The single timeout is
        // used for connect, read and write, and redirects and connection-failure retries are
        // turned on.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().connectTimeout(builder.timeout, unit)
                .readTimeout(builder.timeout, unit).writeTimeout(builder.timeout, unit).followRedirects(true)
                .followSslRedirects(true).retryOnConnectionFailure(true);
        // OkHttp runs application interceptors in the order they are added, so this one is
        // outermost. The rest follow toward the network: protocol, retry, params, signature, curl
        // logging, router, custom interceptors, mocker, and finally the talvenixProcessor
        // interceptor.
        clientBuilder.addInterceptor(new ConvertToIOExceptionInterceptor());
        final ValueProvider<Boolean> engineProtocolFilter = builder.protocolFilter;
        if (engineProtocolFilter != null) {
            clientBuilder.addInterceptor(new ProtocolInterceptor(engineProtocolFilter));
        }
        // For example, retryEnabled true with maxRetries 0 adds no RetryInterceptor.
        if (builder.retryEnabled && builder.maxRetries > 0) {
            clientBuilder.addInterceptor(new RetryInterceptor(builder.maxRetries));
        }
        // Params and signature share the engine builder's paramProvider. Because it is added
        // later, SignatureInterceptor runs after ParamInterceptor on each request.
        if (builder.paramEnabled) {
            clientBuilder.addInterceptor(new ParamInterceptor(builder.paramProvider));
        }
        if (builder.signatureEnabled) {
            clientBuilder.addInterceptor(new SignatureInterceptor(builder.paramProvider));
        }
        // Curl logging is added only when AppEnvironment2 reported debug mode earlier in build.
        if (builder.debug) {
            clientBuilder.addInterceptor(new CurlLoggingInterceptor(builder.logger));
        }
        final Router routerHandler = builder.router;
        if (routerHandler != null) {
            clientBuilder.addInterceptor(new RouterInterceptor(routerHandler));
        }
        for (Interceptor interceptor : builder.interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        // These are added as network interceptors, which OkHttp runs once a connection is made and
        // skips for responses served from cache.
        for (Interceptor interceptor : builder.networkInterceptors) {
            clientBuilder.addNetworkInterceptor(interceptor);
        }
        // OkHttp keeps only the last event listener factory set. An Talvenix factory set below
        // replaces this one.
        final LeiaEventListenerFactory listenerFactory = builder.eventListenerFactory;
        if (listenerFactory != null) {
            // The factory receives the same logger created above before it is installed.
            listenerFactory.logger = builder.logger;
            clientBuilder.eventListenerFactory(listenerFactory);
        }
        final ResponseMocker engineMocker = builder.mocker;
        // The mocker interceptor is added after the custom interceptors, so those run before it on
        // each request.
        if (engineMocker != null) {
            clientBuilder.addInterceptor(new MockerInterceptor(engineMocker));
        }
        final CookieJar engineCookieJar = builder.cookieJar;
        if (engineCookieJar != null) {
            clientBuilder.cookieJar(engineCookieJar);
        }
        final Dns engineDns = builder.dns;
        if (engineDns != null) {
            clientBuilder.dns(engineDns);
        }
        final Cache engineCache = builder.cache;
        if (engineCache != null) {
            clientBuilder.cache(engineCache);
        }
        // The talvenixProcessor interceptor is the last application interceptor added, and its
        // listener factory replaces any set above.
        final AegonProcessor talvenixHook = builder.talvenixProcessor;
        if (talvenixHook != null) {
            Interceptor talvenixInterceptor = talvenixHook.getInterceptor();
            if (talvenixInterceptor != null) {
                clientBuilder.addInterceptor(talvenixInterceptor);
            }
            LeiaEventListenerFactory talvenixListenerFactory = talvenixHook.getEventListenerFactory();
            if (talvenixListenerFactory != null) {
                clientBuilder.eventListenerFactory(talvenixListenerFactory);
            }
        }
        final HttpConfigurator clientConfigurator = builder.configurator;
        if (clientConfigurator != null) {
            // The configurator runs last, so the processors see the fully populated client
            // builder. Its return value becomes the builder that is built.
            clientBuilder = clientConfigurator.configureClient(clientBuilder);
        }
        OkHttpClient client = clientBuilder.build();

        String baseUrl = builder.baseUrl;
        Gson engineGson = builder.gson;
        // This fallback registers LeiaResponseAdapter with the engine builder's responseMode, and
        // runs only if the engine builder holds no Gson.
        if (engineGson == null) {
            GsonConfig leiaGsonConfig = new GsonConfig();
            leiaGsonConfig.registerTypeAdapter(LeiaResponse.class, new LeiaResponseAdapter(builder.responseMode));
            engineGson = leiaGsonConfig.createGson();
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl(baseUrl);
        // Retrofit uses the first converter that accepts a type, so the caller's factories come
        // first, and scalars take precedence over Gson, which accepts any type.
        final List<Converter.Factory> engineConverterFactories = builder.converterFactories;
        if (engineConverterFactories != null) {
            for (Converter.Factory converterFactory : engineConverterFactories) {
                retrofitBuilder.addConverterFactory(converterFactory);
            }
        }
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(engineGson));
        // Retrofit tries call adapter factories in order, so LeiaAdapterFactory and then RxJava2
        // are asked first. Caller factories only handle return types those two decline.
        retrofitBuilder.addCallAdapterFactory(new LeiaAdapterFactory());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        final List<CallAdapter.Factory> engineCallAdapterFactories = builder.callAdapterFactories;
        if (engineCallAdapterFactories != null) {
            for (CallAdapter.Factory callAdapterFactory : engineCallAdapterFactories) {
                retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
            }
        }
        final HttpConfigurator retrofitConfigurator = builder.configurator;
        if (retrofitConfigurator != null) {
            // As with the client, the processors run last and their returned builder is the one
            // used.
            retrofitBuilder = retrofitConfigurator.configureRetrofit(retrofitBuilder);
        }
        Retrofit retrofit = retrofitBuilder.build();

        // The client and Retrofit are handed over together. getService on the result creates
        // services from this Retrofit.
        NetworkEngine engine = new NetworkEngine(client, retrofit);
        return new ServiceClient(engine);
    }
}
