/*
 * Supplier handed to the "applist" provider in AppCachedProviderSupplier. Unless PatchProxy
 * returns a result other than the PatchProxyResult.class sentinel, it yields a new TypeValue
 * around an empty list on each call, so that value holds no entries.
 */
package app.bravevik;

import kotlin.collections.CollectionsKt;
import app.lua.TypeValue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class AppListSupplier implements Function0 {

    public static final AppListSupplier INSTANCE = new AppListSupplier();

    @Override
    public final Object invoke() {
        BraveVikHolder holder = BraveVikHolder.INSTANCE;
        Object result = PatchProxy.applyWithListener(null, BraveVikHolder.class, "13");
        TypeValue value;
        if (result != PatchProxyResult.class) {
            value = (TypeValue) result;
        } else {
            value = new TypeValue(CollectionsKt.emptyList());
            PatchProxy.onMethodExit(BraveVikHolder.class, "13");
        }
        return value;
    }
}
