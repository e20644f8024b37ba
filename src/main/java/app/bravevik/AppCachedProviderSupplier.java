/*
 * Lazy initializer behind BraveVikHolder's appFeatureProvider delegate. If PatchProxy returns
 * anything other than the PatchProxyResult.class sentinel, that object is used as the provider.
 * Otherwise it builds an AppCachedFeatureProvider named "applist" that takes AppListSupplier as
 * its second argument.
 */
package app.bravevik;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.featurecenter.AppCachedFeatureProvider;

import kotlin.jvm.functions.Function0;

public final class AppCachedProviderSupplier implements Function0 {

    public static final AppCachedProviderSupplier INSTANCE = new AppCachedProviderSupplier();

    @Override
    public final Object invoke() {
        BraveVikHolder holder = BraveVikHolder.INSTANCE;
        Object result = PatchProxy.applyWithListener(null, BraveVikHolder.class, "14");
        AppCachedFeatureProvider provider;
        // onMethodExit is called only on the built-in path, after the provider is made.
        if (result != PatchProxyResult.class) {
            provider = (AppCachedFeatureProvider) result;
        } else {
            provider = new AppCachedFeatureProvider("applist", AppListSupplier.INSTANCE);
            PatchProxy.onMethodExit(BraveVikHolder.class, "14");
        }
        return provider;
    }
}
