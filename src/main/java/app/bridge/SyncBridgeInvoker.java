/*
 * Runs a bridge call directly on the calling thread and brackets it with metrics start and end
 * calls. Exceptions from the bridge method go to handleError. Context resolution and error
 * handling both delegate to BridgeInvoker.BridgeInvokerHelper, the same logic the main-thread
 * invoker uses.
 */
package app.bridge;

import app.bridge6.BridgeMethod;
import app.bridge6.ResultCallback;
import app.bridge13.BridgeContext;
import app.bridge13.BridgeContext2;
import app.bridge.metrics.BridgeMetrics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SyncBridgeInvoker implements BridgeInvoker {
    @Override
    public <T> void invoke(@NotNull BridgeContext2 bridgeContext, @NotNull BridgeMethod<T> bridge, @NotNull String paramsStr, @Nullable ResultCallback<T> resultCallback) {
        if (PatchProxy.applyVoidFourRefs(bridgeContext, bridge, paramsStr, resultCallback, this, SyncBridgeInvoker.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(bridgeContext, "bridgeContext");
        Intrinsics.checkParameterIsNotNull(bridge, "bridge");
        Intrinsics.checkParameterIsNotNull(paramsStr, "paramsStr");
        BridgeMetrics.instance.start(bridgeContext);
        // The outer finally closes the metrics even when handleError throws, as it does under
        // verbose feature flags by rethrowing the original failure to this method's caller.
        try {
            try {
                // This invoker adds no thread switch; the callback fires on whatever thread the
                // bridge method uses.
                bridge.invoke(resolveContext(bridgeContext, bridge), paramsStr, resultCallback);
            } catch (Exception e) {
                handleError(e, bridgeContext, paramsStr, resultCallback);
            }
        } finally {
            BridgeMetrics.instance.end(bridgeContext);
        }
    }

    @Override
    @NotNull
    public <T> BridgeContext resolveContext(@NotNull BridgeContext2 bridgeContext, @NotNull BridgeMethod<T> bridge) {
        Object result = PatchProxy.applyTwoRefs(bridgeContext, bridge, this, SyncBridgeInvoker.class, "2");
        if (result != PatchProxyResult.class) {
            return (BridgeContext) result;
        }

        Intrinsics.checkParameterIsNotNull(bridgeContext, "bridgeContext");
        Intrinsics.checkParameterIsNotNull(bridge, "bridge");
        return BridgeInvokerHelper.resolveContext(this, bridgeContext, bridge);
    }

    @Override
    public <T> void handleError(@NotNull Exception e, @NotNull BridgeContext2 bridgeContext, @NotNull String paramsStr, @Nullable ResultCallback<T> resultCallback) {
        if (PatchProxy.applyVoidFourRefs(e, bridgeContext, paramsStr, resultCallback, this, SyncBridgeInvoker.class, "3")) {
            return;
        }

        Intrinsics.checkParameterIsNotNull(e, "e");
        Intrinsics.checkParameterIsNotNull(bridgeContext, "bridgeContext");
        Intrinsics.checkParameterIsNotNull(paramsStr, "paramsStr");
        BridgeInvokerHelper.handleError(this, e, bridgeContext, paramsStr, resultCallback);
    }
}
