/*
 * Singleton front for the har_detect plugin that answers HarDetector calls whether or not the
 * plugin is ready. Reads go to the service from getInitializer: currentHAR returns "UNKNOWN" until
 * the plugin is initialised, and observeHar waits for the plugin-inited stream before switching to
 * the service's stream. Each overridden method that consults PatchProxy returns a patch's result
 * when one is installed.
 */
package app.har;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import app.plugin2.PluginLoader;

import plugin3.Service2;
import plugin3.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HarDetectorPlugin extends PluginLoader implements HarDetector {
    @NotNull
    public static final HarDetectorPlugin INSTANCE = new HarDetectorPlugin();
    /**
     * Created on first access by HarFeatureSupplier, which also subscribes the provider to
     * observeHar, so that subscription happens only once.
     */
    @NotNull
    public static final Lazy featureProviderLazy = LazyKt.lazy(HarFeatureSupplier.INSTANCE);

    @Override
    @NotNull
    public String currentHAR() {
        Object o = PatchProxy.apply(this, HarDetectorPlugin.class, "4");
        if (o != PatchProxyResult.class) {
            return (String) o;
        } else if (!isPluginInited()) {
            // Reached while the plugin is not initialised; returning "UNKNOWN" keeps
            // getInitializer from being asked for a service that is not ready.
            Log.g("HARDetectorPluginHelper", "not enable har or har plugin not installed, current har is unknown");
            return "UNKNOWN";
        } else {
            return getInitializer().currentHAR();
        }
    }

    @Override
    @NotNull
    public Observable<String> observeHar() {
        Object o = PatchProxy.apply(this, HarDetectorPlugin.class, "3");
        if (o != PatchProxyResult.class) {
            return (Observable) o;
        }
        // flatMap merges the inner streams, so each further inited emission adds another
        // subscription to the service's stream.
        Observable<String> flatMap = pluginInitedObservable().flatMap(HarObservableMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flatMap, "observePluginInited().fl\u2026.java).observeHAR()\n    }");
        return flatMap;
    }

    @Override
    public void init() {
        if (!PatchProxy.applyVoid(this, HarDetectorPlugin.class, "2")) {
            PluginLoader.tryInitDefault(this, false, 1, null);
        }
    }

    @Override
    @NotNull
    public HarDetector getInitializer() {
        Object o = PatchProxy.apply(this, HarDetectorPlugin.class, "5");
        if (o != PatchProxyResult.class) {
            return (HarDetector) o;
        }
        Service2 service = ServiceLocator.get(-1648010557);
        // A null service throws a NullPointerException here rather than reaching callers.
        Intrinsics.checkNotNullExpressionValue(service, "get(HARDetectorPlugin::class.java)");
        return (HarDetector) service;
    }

    @Override
    @NotNull
    public String getPluginName() {
        return "har_detect";
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    @NotNull
    public String getConfigKey() {
        return "eveHARDetectRuntimeConfig";
    }

    @Override
    @NotNull
    public String getLogTag() {
        return "HARDetectorPluginHelper";
    }
}
