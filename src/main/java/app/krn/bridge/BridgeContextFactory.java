/*
 * Builds the composite bridge context as a no-argument function, so it can serve as the
 * initializer of a lazy value. The primary part is whatever the KRN bundle manager holds under the
 * KDS_BRIDGE_CONTEXT shared-object key, and the fallback is a new KrnManagerBridgeContext.
 */
package app.krn.bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import app.krn4.KrnManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BridgeContextFactory extends Lambda<CompositeBridgeContext> implements Function0<CompositeBridgeContext> {
    public static final BridgeContextFactory INSTANCE = new BridgeContextFactory();

    public BridgeContextFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final CompositeBridgeContext invoke() {
        Object result = PatchProxy.apply(this, BridgeContextFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (CompositeBridgeContext) result;
        }
        KrnManager krnManager = KrnManager.get();
        Intrinsics.checkNotNullExpressionValue(krnManager, "KrnManager.get()");
        // A missing entry gives a null primary, which the composite accepts; an entry of another
        // type makes the cast throw ClassCastException.
        return new CompositeBridgeContext((BridgeContext) krnManager.getBundleManager().sharedObjects.get("KDS_BRIDGE_CONTEXT"), new KrnManagerBridgeContext());
    }
}
