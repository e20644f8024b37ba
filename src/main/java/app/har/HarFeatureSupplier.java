/*
 * Lazily builds the cached feature provider named "current_human_action": its values come from
 * HarStateSupplier, and every value emitted by HarDetectorPlugin.observeHar triggers a change
 * notification through FeatureChangeListener.
 */
package app.har;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.featurecenter.AppCachedFeatureProvider;

public final class HarFeatureSupplier implements Function0 {

    public static final HarFeatureSupplier INSTANCE = new HarFeatureSupplier();

    @Override
    public final Object invoke() {
        // Una patch Robust installata può fornire il provider al posto del codice seguente.
        Object o = PatchProxy.applyWithListener(null, HarDetectorPlugin.class, "7");
        AppCachedFeatureProvider appCachedFeatureProvider;
        if (o != PatchProxyResult.class) {
            appCachedFeatureProvider = (AppCachedFeatureProvider) o;
        } else {
            appCachedFeatureProvider = new AppCachedFeatureProvider("current_human_action", HarStateSupplier.INSTANCE);
            // Subscribing here ties change notifications to the provider's creation; the returned
            // Disposable is discarded.
            HarDetectorPlugin.INSTANCE.observeHar().subscribe(new FeatureChangeListener(appCachedFeatureProvider));
            PatchProxy.onMethodExit(HarDetectorPlugin.class, "7");
        }
        return appCachedFeatureProvider;
    }
}
