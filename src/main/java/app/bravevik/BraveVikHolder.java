/*
 * Process-wide holder for two lazily built values, the event index config map and the app feature
 * provider, plus a privacy-consent hook. Each getter first asks PatchProxy and returns its result
 * unless it is the PatchProxyResult.class sentinel; otherwise it reads a Kotlin lazy delegate,
 * whose initializer runs once on the first getValue. The static block runs on first use of the
 * class: it wires the delegates to their suppliers and subscribes PrivacyEventConsumer to
 * PrivacyPermissionAgreeEvent on RxBus, which calls back into onPrivacyPermissionAgreeEvent.
 */
package app.bravevik;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.featurecenter.AppCachedFeatureProvider;
import com.velbeno.gifshow.event.PrivacyPermissionAgreeEvent;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import scheduler.AppSchedulers;

public final class BraveVikHolder {

    @NotNull
    public static final BraveVikHolder INSTANCE = new BraveVikHolder();
    @NotNull
    public static final Lazy eventIndexConfig$delegate;
    @NotNull
    public static final Lazy appFeatureProvider$delegate;

    public final Map<String, List<String>> getEventIndexConfig() {
        Object result = PatchProxy.apply(this, BraveVikHolder.class, "1");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        return (Map) eventIndexConfig$delegate.getValue();
    }

    public final AppCachedFeatureProvider getAppFeatureProvider() {
        Object result = PatchProxy.apply(this, BraveVikHolder.class, "2");
        if (result != PatchProxyResult.class) {
            return (AppCachedFeatureProvider) result;
        }
        return (AppCachedFeatureProvider) appFeatureProvider$delegate.getValue();
    }

    public final Map<String, List<String>> eventKeys() {
        return getEventIndexConfig();
    }

    public final AppCachedFeatureProvider appFeatureProvider() {
        return getAppFeatureProvider();
    }

    /**
     * Runs on AppSchedulers.DEFAULT through the subscription below. It creates the provider if
     * needed, then tells it that features changed.
     */
    public final void onPrivacyPermissionAgreeEvent(PrivacyPermissionAgreeEvent event) {
        // A true result means PatchProxy handled the event, and the provider is not touched.
        if (PatchProxy.applyVoidOneRefs(event, this, BraveVikHolder.class, "3")) {
            return;
        }
        getAppFeatureProvider().notifyFeatureChange();
    }

    static {
        // LazyKt.lazy without a mode is synchronized, so concurrent first reads share one
        // initializer run and one cached value.
        eventIndexConfig$delegate = LazyKt.lazy(EventIndexConfigSupplier.INSTANCE);
        appFeatureProvider$delegate = LazyKt.lazy(AppCachedProviderSupplier.INSTANCE);
        RxBus.INSTANCE.toObservable(PrivacyPermissionAgreeEvent.class).observeOn(AppSchedulers.DEFAULT).subscribe(PrivacyEventConsumer.INSTANCE);
    }
}
