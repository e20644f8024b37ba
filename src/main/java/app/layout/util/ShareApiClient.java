/*
 * Implements ShareApi for share-service requests. getApiRequester supplies a request builder,
 * configureBuilder adds a Gson adapter factory and 15-second network timeouts, and buildRequester
 * picks a router or a plain host and builds the AzerothApi. emitSuccess and emitError turn results
 * into RxJava emitter events, skip disposed emitters and turn null inputs into
 * NullPointerException errors. buildParams flattens the SDK's key pairs and the non-null
 * ShareParams fields into a string map. Each method first asks PatchProxy for an override and
 * returns that result whenever it is not the PatchProxyResult.class sentinel.
 */
package app.layout.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.kwai.middleware.azeroth.network.AzerothResponseException;
import com.kwai.middleware.azeroth.network.AzerothApi;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardToastException;
import com.velbeno.utility.gson.ForwardingGsonLifecycleFactory;

import azerothnet.ApiRouteEntry;

import app.velvara.AppEnvironment;
import app.log5.ShareLogger;

import io.reactivex.ObservableEmitter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.panel.DelegatingActionHandler;
import share.panel.ShareSdk;

import sharemodel.ShareParams;

import kotlin.jvm.internal.Intrinsics;

public final class ShareApiClient implements ShareApi {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Returns the host from ShareSdk, or a fixed default host when ShareSdk reports none.
     * buildRequester uses this value both for the router lookup and as the plain host.
     */
    public final String getPeldaLor() {
        Object result = PatchProxy.apply(this, ShareApiClient.class, "1");
        if (result != PatchProxyResult.class) {
            return (String)result;
        } else {
            String host = ShareSdk.INSTANCE.getApiHost();
            return host == null ? "api.peldalor.example" : host;
        }
    }

    @Override
    @NotNull
    public AzerothApi.RequestBuilder getApiRequester() {
        // Two override checks run in turn, one keyed on this class and one on ShareApi.Defaults.
        // Only when neither applies is the builder created from AppEnvironment under the SDK name
        // ks_share_lib, and callers configure and build it themselves.
        Object result = PatchProxy.apply(this, ShareApiClient.class, "7");
        if (result != PatchProxyResult.class) {
            return (AzerothApi.RequestBuilder)result;
        } else {
            result = PatchProxy.applyOneRefs(this, null, ShareApi.Defaults.class, "1");
            AzerothApi.RequestBuilder requesterBuilder;
            if (result != PatchProxyResult.class) {
                requesterBuilder = (AzerothApi.RequestBuilder)result;
            } else {
                requesterBuilder = AppEnvironment.get().newBuilder("ks_share_lib");
                Intrinsics.checkNotNullExpressionValue(requesterBuilder, "Velvara.get().newApiRequ\u2026lder(KsShareApi.SDK_NAME)");
            }

            return requesterBuilder;
        }
    }

    @Override
    @NotNull
    public AzerothApi.RequestBuilder configureBuilder(@NotNull AzerothApi.RequestBuilder builder) {
        Object result = PatchProxy.applyOneRefs(builder, this, ShareApiClient.class, "2");
        if (result != PatchProxyResult.class) {
            return (AzerothApi.RequestBuilder)result;
        } else {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // The forwarding adapter factory is added to the Gson configuration the builder
            // exposes, matching the factory GsonHolder registers.
            builder.gsonConfig().registerTypeAdapterFactory(new ForwardingGsonLifecycleFactory(null));
            OkHttpClient.Builder clientBuilder = builder.okHttpBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // Connect, read and write timeouts are each 15 seconds. The same builder is returned,
            // so its result can go straight into buildRequester.
            clientBuilder.connectTimeout(15L, unit).readTimeout(15L, unit).writeTimeout(15L, unit);
            return builder;
        }
    }

    @Override
    @NotNull
    public AzerothApi buildRequester(@NotNull AzerothApi.RequestBuilder builder) {
        Object result = PatchProxy.applyOneRefs(builder, this, ShareApiClient.class, "3");
        if (result != PatchProxyResult.class) {
            return (AzerothApi)result;
        } else {
            Intrinsics.checkNotNullParameter(builder, "builder");
            DelegatingActionHandler handler = DelegatingActionHandler.INSTANCE;
            String host = this.getPeldaLor();
            // A non-null route entry for the host takes precedence: the builder is routed through
            // it and setHost is skipped. The host is set directly only when resolution yields
            // null. Each branch logs which path was taken under the ShareSDK_ZZ tag.
            ApiRouteEntry apiRouter = handler.resolveAction(host);
            if (apiRouter != null) {
                builder.setRouter(apiRouter);
                ShareLogger.INSTANCE.logInfo("ShareSDK_ZZ", "getShareApiRequester apiRouter");
            } else {
                builder.setHost(this.getPeldaLor());
                ShareLogger.INSTANCE.logInfo("ShareSDK_ZZ", "getShareApiRequester specialHost");
            }

            // HTTPS stays on unless ShareSdk reports it disabled. Callbacks are not posted to the
            // main thread, so code that handles responses must not assume the UI thread.
            builder.setUseHttps(!ShareSdk.INSTANCE.isHttpsDisabled());
            builder.setCallbackOnMainThread(false);
            AzerothApi requester = builder.build();
            Intrinsics.checkNotNullExpressionValue(requester, "builder.setUseHttps(!KsS\u2026ead(false)\n      .build()");
            return requester;
        }
    }

    @Override
    public <T> void emitSuccess(@NotNull ObservableEmitter<T> emitter, @Nullable T response) {
        // Does nothing when the override handles the call or the emitter is already disposed. A
        // non-null response is emitted and then completed, giving exactly one onNext. A null
        // response becomes onError with a NullPointerException, because RxJava emitters do not
        // accept null values.
        if (!PatchProxy.applyVoidTwoRefs(emitter, response, this, ShareApiClient.class, "4")) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            if (!emitter.isDisposed()) {
                if (response != null) {
                    emitter.onNext(response);
                    emitter.onComplete();
                } else {
                    emitter.onError(new NullPointerException("Unexcepted null response when success"));
                }

            }
        }
    }

    @Override
    public <T> void emitError(@NotNull ObservableEmitter<T> emitter, @Nullable Throwable throwable, @NotNull String position) {
        // An AzerothResponseException is wrapped in a ForwardToastException built from its
        // mErrorMessage and the exception itself; any other throwable passes through unchanged.
        if (!PatchProxy.applyVoidThreeRefs(emitter, throwable, position, this, ShareApiClient.class, "5")) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            Intrinsics.checkNotNullParameter(position, "position");
            if (!emitter.isDisposed()) {
                AzerothResponseException responseException = throwable instanceof AzerothResponseException ? (AzerothResponseException)throwable : null;
                Throwable error;
                if (responseException != null) {
                    error = new ForwardToastException(responseException.mErrorMessage, responseException);
                } else {
                    error = throwable;
                }

                // A null throwable becomes a NullPointerException that names position; for
                // example, position "queryConfig" gives "Unexpected null throwable in
                // queryConfig". This way onError never receives null.
                if (error == null) {
                    error = new NullPointerException("Unexpected null throwable in " + position);
                }

                emitter.onError(error);
            }
        }
    }

    /**
     * Builds a new HashMap on each call. For example, subBiz "feed" with every other field null
     * and both ShareSdk pairs empty yields {subBiz=feed}.
     */
    public final <T> Map<String, String> buildParams(ShareParams<T> shareParams) {
        Object result = PatchProxy.applyOneRefs(shareParams, this, ShareApiClient.class, "6");
        if (result != PatchProxyResult.class) {
            return (Map)result;
        } else {
            HashMap params = new HashMap();
            ShareSdk shareSdk = ShareSdk.INSTANCE;
            // The getApist pair, and then the getUserToken pair, are added only when both key and
            // value are non-empty, so a pair such as ("", "abc") is dropped. If such a key equals
            // a later fixed key such as "kpn", that later put overwrites it, because HashMap keeps
            // one value per key.
            if (((CharSequence)shareSdk.getApist().getFirst()).length() > 0 && ((CharSequence)shareSdk.getApist().getSecond()).length() > 0) {
                params.put(shareSdk.getApist().getFirst(), shareSdk.getApist().getSecond());
            }

            if (((CharSequence)shareSdk.getUserToken().getFirst()).length() > 0 && ((CharSequence)shareSdk.getUserToken().getSecond()).length() > 0) {
                params.put(shareSdk.getUserToken().getFirst(), shareSdk.getUserToken().getSecond());
            }

            String value;
            // Each ShareParams field goes under its own fixed key only if it is non-null; empty
            // strings are kept. The getter is read a second time for the value, and checkNotNull
            // throws if that read returns null.
            if (shareParams.getSubBiz() != null) {
                value = shareParams.getSubBiz();
                Intrinsics.checkNotNull(value);
                params.put("subBiz", value);
            }

            if (shareParams.getSdkVersion() != null) {
                value = shareParams.getSdkVersion();
                Intrinsics.checkNotNull(value);
                params.put("sdkVersion", value);
            }

            if (shareParams.getKpf() != null) {
                value = shareParams.getKpf();
                Intrinsics.checkNotNull(value);
                params.put("kpf", value);
            }

            if (shareParams.getKpn() != null) {
                value = shareParams.getKpn();
                Intrinsics.checkNotNull(value);
                params.put("kpn", value);
            }

            if (shareParams.getShareObjectId() != null) {
                value = shareParams.getShareObjectId();
                Intrinsics.checkNotNull(value);
                params.put("shareObjectId", value);
            }

            if (shareParams.getShareChannel() != null) {
                value = shareParams.getShareChannel();
                Intrinsics.checkNotNull(value);
                params.put("shareChannel", value);
            }

            if (shareParams.getShareResourceType() != null) {
                value = shareParams.getShareResourceType();
                Intrinsics.checkNotNull(value);
                params.put("shareResourceType", value);
            }

            if (shareParams.getShareMethod() != null) {
                value = shareParams.getShareMethod();
                Intrinsics.checkNotNull(value);
                params.put("shareMethod", value);
            }

            if (shareParams.getShareMode() != null) {
                value = shareParams.getShareMode();
                Intrinsics.checkNotNull(value);
                params.put("shareMode", value);
            }

            if (shareParams.getExtTokenStoreParams() != null) {
                value = shareParams.getExtTokenStoreParams();
                Intrinsics.checkNotNull(value);
                params.put("extTokenStoreParams", value);
            }

            if (shareParams.getExtRecoParams() != null) {
                value = shareParams.getExtRecoParams();
                Intrinsics.checkNotNull(value);
                params.put("extRecoParams", value);
            }

            if (shareParams.getExtTransientParams() != null) {
                value = shareParams.getExtTransientParams();
                Intrinsics.checkNotNull(value);
                params.put("extTransientParams", value);
            }

            if (shareParams.getExtPainterParams() != null) {
                value = shareParams.getExtPainterParams();
                Intrinsics.checkNotNull(value);
                params.put("extPainterParams", value);
            }

            if (shareParams.getExtTokenPainterParams() != null) {
                value = shareParams.getExtTokenPainterParams();
                Intrinsics.checkNotNull(value);
                params.put("extTokenPainterParams", value);
            }

            if (shareParams.getTheme() != null) {
                value = shareParams.getTheme();
                Intrinsics.checkNotNull(value);
                params.put("theme", value);
            }

            if (shareParams.getShareChannelId() != null) {
                value = shareParams.getShareChannelId();
                Intrinsics.checkNotNull(value);
                params.put("shareChannelId", value);
            }

            if (shareParams.getExtInnerSdkParams() != null) {
                value = shareParams.getExtInnerSdkParams();
                Intrinsics.checkNotNull(value);
                params.put("extInnerSdkParams", value);
            }

            if (shareParams.getExtParams() != null) {
                // extParams is the only entry that is not already a string. String.valueOf
                // converts it, so its form in the map is whatever its toString produces.
                params.put("extParams", String.valueOf(shareParams.getExtParams()));
            }

            return params;
        }
    }

    /**
     * Companion with no members of its own; the marker constructor only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
