/*
 * Combines an optional primary bridge context with a required fallback, and also hands both to
 * WrappedBridgeContext. Container lookup tries the primary first and then the fallback. The KRN
 * context and launch model come from that same lookup through BridgeContextDefaults, so all three
 * follow the primary-then-fallback order.
 */
package app.krn.bridge;

import app.bridge13.WrappedBridgeContext;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krnapi.KrnContainer;

import launch.RnLaunchModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeBridgeContext extends WrappedBridgeContext implements BridgeContext {
    public final BridgeContext fallback;
    public final BridgeContext primary;

    public CompositeBridgeContext(@Nullable BridgeContext bridgeContext, @NotNull BridgeContext globalBridgeContext) {
        super(bridgeContext, globalBridgeContext);
        // The null check on the fallback runs after the super call, which Java requires to come
        // first, so the parent receives the arguments before they are checked.
        Intrinsics.checkNotNullParameter(globalBridgeContext, "globalBridgeContext");
        this.primary = bridgeContext;
        this.fallback = globalBridgeContext;
    }

    @Override
    @Nullable
    public KrnContainer getContainer() {
        Object result = PatchProxy.apply(this, CompositeBridgeContext.class, "1");
        if (result != PatchProxyResult.class) {
            return (KrnContainer) result;
        }
        BridgeContext bridgeContext = this.primary;
        KrnContainer container = bridgeContext != null ? bridgeContext.getContainer() : null;
        // A primary that is absent or has no container defers to the fallback. With a
        // KrnManagerBridgeContext fallback, whose container is null, the result is then null.
        if (container != null) {
            return container;
        }
        return this.fallback.getContainer();
    }

    @Override
    @Nullable
    public Object getKrnContext() {
        Object result = PatchProxy.apply(this, CompositeBridgeContext.class, "2");
        return result != PatchProxyResult.class ? result : BridgeContext.BridgeContextDefaults.getKrnContext(this);
    }

    @Override
    @Nullable
    public RnLaunchModel getLaunchModel() {
        Object result = PatchProxy.apply(this, CompositeBridgeContext.class, "3");
        return result != PatchProxyResult.class ? (RnLaunchModel) result : BridgeContext.BridgeContextDefaults.getLaunchModel(this);
    }
}
