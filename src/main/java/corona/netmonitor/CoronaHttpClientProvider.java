/*
 * Configures the OkHttp client: buildOkHttpClient builds from createOkHttpClientBuilder, which
 * adds CoronaParamsNetInterceptors. getEventListenerFactory registers an ApiTimingListenerFactory
 * before returning the parent's factory. Every method first lets PatchProxy supply a replacement
 * result and returns it when one is given.
 */
package corona.netmonitor;

import kotlin.collections.CollectionsKt;

import com.kwai.feature.api.corona.api.fast.CoronaParamsNetInterceptors;
import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.network.RetrofitConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import netevent.BridgeConfigMapImpl;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Scheduler;

public class CoronaHttpClientProvider extends RetrofitConfig {
    public CoronaHttpClientProvider(@Nullable RouteType routeType, @Nullable Scheduler scheduler) {
        super(routeType, scheduler);
    }

    @Override // com.kwai.framework.network.BridgeModuleManager
    @NotNull
    public OkHttpClient buildOkHttpClient() {
        Object apply = PatchProxy.apply(this, CoronaHttpClientProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return (OkHttpClient) apply;
        }
        // Passes 10 as the timeout to the builder method below.
        return createOkHttpClientBuilder(10).build();
    }

    @Override // com.kwai.framework.network.BridgeModuleManager
    @NotNull
    public EventListener.Factory getEventListenerFactory() {
        Object apply = PatchProxy.apply(this, CoronaHttpClientProvider.class, "3");
        if (apply != PatchProxyResult.class) {
            return (EventListener.Factory) apply;
        }
        // Registers a new factory each time this method runs, then returns the parent's factory.
        BridgeConfigMapImpl.register(new ApiTimingListenerFactory());
        return super.getEventListenerFactory();
    }

    @Override // com.kwai.framework.network.BridgeModuleManager
    @NotNull
    public OkHttpClient.Builder createOkHttpClientBuilder(int timeout) {
        Object applyInt = PatchProxy.applyInt(CoronaHttpClientProvider.class, "1", this, timeout);
        if (applyInt != PatchProxyResult.class) {
            return (OkHttpClient.Builder) applyInt;
        }
        // A one-element interceptor list is handed to the parent's builder together with the
        // timeout.
        return createOkHttpClientBuilderWithInterceptors(CollectionsKt.listOf(new CoronaParamsNetInterceptors()), timeout);
    }
}
