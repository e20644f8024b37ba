/*
 * A RetrofitConfig subclass that builds the OkHttp client and adds observers to each call's
 * observable. Every adapted observable gets NetworkErrorConsumer on errors. RedundantFieldConsumer
 * is added on each emitted item only when redundant-field collection is active. The first
 * adaptCall only sets RedundancyFieldCollector.collectionEnabled and queues
 * RedundancyConfigLoader, so that call and any made before the config arrives are not collected.
 * Later calls collect only while the loaded config is enabled and fewer paths than maxPathNum have
 * been analysed. The client builder adds a NetworkTraceInterceptor only when ReferUtil.isEnabled()
 * is true, then hands off to the inherited buildClientBuilder.
 */
package ba3;

import com.kwai.components.social.util.network.NetworkTraceInterceptor;
import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.network.RetrofitConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import h20.TaskExecutors;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

import rxutil.ConsumerWrapper;

import app.refer.ReferUtil;

public class RedundancyTrackingClientFactory extends RetrofitConfig {
    public RedundancyTrackingClientFactory(@Nullable RouteType targetRouteType, @Nullable Scheduler targetScheduler) {
        super(targetRouteType, targetScheduler);
    }

    @Override
    @NotNull
    public Observable<?> adaptCall(@Nullable Observable<?> observable, @Nullable Call<Object>
                                call, @Nullable Annotation[] annotations) {
        Object proxyResult = PatchProxy.applyThreeRefs(observable, call, annotations, this,
                RedundancyTrackingClientFactory.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Observable) proxyResult;
        }

        // The error consumer is attached whatever the collection decision below.
        Observable adapted = super.adaptCall(observable, call, annotations).doOnError(ConsumerWrapper.wrap(new
                        NetworkErrorConsumer(call)));
        RedundancyFieldCollector collector = RedundancyFieldCollector.instance;
        Objects.requireNonNull(collector);
        Object enabledResult = PatchProxy.apply(collector, RedundancyFieldCollector.class, "2");
        // Starts true and is cleared by each branch that rules collection out.
        boolean consumeRet = true;
        if (enabledResult != PatchProxyResult.class) {
            consumeRet = (Boolean) enabledResult;
        } else if (!RedundancyFieldCollector.collectionEnabled) {
            // First call only schedules the config load
            RedundancyFieldCollector.collectionEnabled = true;
            // The config loads in the background, so this call returns without collection instead
            // of waiting.
            if (!PatchProxy.applyVoid(collector, RedundancyFieldCollector.class, "1")) {
                TaskExecutors.background.execute(RedundancyConfigLoader.instance);
            }
            consumeRet = false;
        } else {
            RedundancyConfig config = RedundancyFieldCollector.redundancyConfig;
            if (config != null && config.enable) {
                int size = RedundancyFieldCollector.reportedPaths.size();
                RedundancyConfig currentConfig = RedundancyFieldCollector.redundancyConfig;
                // With a null config the limit falls back to 0, so the size check always stops
                // collection; e.g. maxPathNum 3 and 3 reported paths means no consumer is added.
                if (size >= (currentConfig != null ? currentConfig.maxPathNum : 0)) {
                    consumeRet = false;
                }
            } else {
                consumeRet = false;
            }
        }

        if (consumeRet) {
            adapted = adapted.doOnNext(ConsumerWrapper.wrap(new RedundantFieldConsumer(call)));
            Intrinsics.checkNotNullExpressionValue(adapted, "{\n      observable.doOnN\u2026ectConsumer(call)))\n    }");
        } else {
            Intrinsics.checkNotNullExpressionValue(adapted, "{\n      observable\n    }");
        }
        return adapted;
    }

    @Override
    @Nullable
    public OkHttpClient createClient() {
        Object proxyResult = PatchProxy.apply(this, RedundancyTrackingClientFactory.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (OkHttpClient) proxyResult;
        }

        // Builds the client with 10 as the builder argument.
        OkHttpClient.Builder builder = createClientBuilder(10);
        Intrinsics.checkNotNull(builder);
        return builder.build();
    }

    @Override
    @Nullable
    public OkHttpClient.Builder createClientBuilder(int idleCount) {
        Object proxyResult = PatchProxy.applyInt(RedundancyTrackingClientFactory.class, "3", this, idleCount);
        if (proxyResult != PatchProxyResult.class) {
            return (OkHttpClient.Builder) proxyResult;
        }

        List<Interceptor> interceptors = new ArrayList<>();
        // The trace interceptor is the only interceptor this class adds, and only when
        // ReferUtil.isEnabled() returns true.
        if (ReferUtil.isEnabled()) {
            interceptors.add(new NetworkTraceInterceptor());
        }

        return buildClientBuilder(interceptors, idleCount);
    }
}
