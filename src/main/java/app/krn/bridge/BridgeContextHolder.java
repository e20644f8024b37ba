/*
 * Holds one lazily built composite bridge context for the process, created by BridgeContextFactory
 * on first access.
 */
package app.krn.bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class BridgeContextHolder {
    public static final BridgeContextHolder instance = new BridgeContextHolder();
    /**
     * LazyKt.lazy with no mode is synchronized, so the factory runs once and reads the
     * shared-object entry only at that moment; an entry stored later is not picked up.
     */
    public static final Lazy lazyContext = LazyKt.lazy(BridgeContextFactory.INSTANCE);

    @NotNull
    public final BridgeContext getBridgeContext() {
        Object result = PatchProxy.apply(this, BridgeContextHolder.class, "2");
        if (result != PatchProxyResult.class) {
            return (BridgeContext) result;
        }
        // inlined getter of the lazily created composite context
        Object value = PatchProxy.apply(this, BridgeContextHolder.class, "1");
        return value != PatchProxyResult.class ? (CompositeBridgeContext) value : (CompositeBridgeContext) lazyContext.getValue();
    }
}
