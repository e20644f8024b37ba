/*
 * Wraps NetworkQualityEstimator.getNetworkQuality() in a new TypeValue on each call, so callers
 * get the estimator's reading at that moment. A PatchProxy result other than the
 * PatchProxyResult.class sentinel takes its place, and onMethodExit is reached only on the
 * built-in path.
 */
package app.bravevik;

import app.lua.TypeValue;

import com.kuaishou.aegon.netcheck.NetworkQualityEstimator;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class NetworkQualitySupplier implements Function0 {

    public static final NetworkQualitySupplier INSTANCE = new NetworkQualitySupplier();

    @Override
    public final Object invoke() {
        BraveVikHolder holder = BraveVikHolder.INSTANCE;
        Object result = PatchProxy.applyWithListener(null, BraveVikHolder.class, "15");
        TypeValue value;
        if (result != PatchProxyResult.class) {
            value = (TypeValue) result;
        } else {
            value = new TypeValue(NetworkQualityEstimator.getNetworkQuality());
            PatchProxy.onMethodExit(BraveVikHolder.class, "15");
        }
        return value;
    }
}
