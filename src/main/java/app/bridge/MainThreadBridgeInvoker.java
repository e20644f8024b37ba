/*
 * Runs bridge calls on the Android main thread. invoke wraps the call in a Runnable that records
 * metrics around the bridge method and sends exceptions to handleError. It runs that Runnable at
 * once when already on the main looper and otherwise posts it to a main-looper Handler. Context
 * resolution and error handling delegate unchanged to BridgeInvoker.BridgeInvokerHelper.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;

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

public final class MainThreadBridgeInvoker implements BridgeInvoker {

    /**
     * Bound to the main looper in the constructor, so posted runnables run in posting order on
     * that thread.
     */
    public Handler mainHandler;

    public MainThreadBridgeInvoker() {
        if (PatchProxy.applyVoid(this, MainThreadBridgeInvoker.class, "3")) {
            return;
        }
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public <T> void invoke(@NotNull BridgeContext2 bridgeContext, @NotNull BridgeMethod<T> bridgeMethod, @NotNull String paramsStr, @Nullable ResultCallback<T> resultCallback) {
        if (PatchProxy.applyVoidFourRefs(bridgeContext, bridgeMethod, paramsStr, resultCallback, this, MainThreadBridgeInvoker.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(bridgeContext, "bridgeContext");
        Intrinsics.checkParameterIsNotNull(bridgeMethod, "bridge");
        Intrinsics.checkParameterIsNotNull(paramsStr, "paramsStr");
        // Captures the call arguments. The runnable calls this instance's resolveContext and
        // handleError, so patches of those methods apply here too.
        final Runnable runnable = new Runnable() {

            @Override
            public final void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                BridgeMetrics.instance.start(bridgeContext);
                try {
                    bridgeMethod.invoke(resolveContext(bridgeContext, bridgeMethod), paramsStr, resultCallback);
                } catch (Exception error) {
                    handleError(error, bridgeContext, paramsStr, resultCallback);
                } finally {
                    // end stays paired with start even when handleError rethrows, which it does
                    // when verbose feature flags are set.
                    BridgeMetrics.instance.end(bridgeContext);
                }
            }
        };
        // If the patch hook consumes the runnable, it is neither run nor posted.
        if (PatchProxy.applyVoidOneRefs(runnable, this, MainThreadBridgeInvoker.class, "2")) {
            return;
        }
        // On the main thread the call completes before invoke returns. From any other thread
        // invoke returns before the bridge method runs, so callers cannot assume the callback has
        // already fired.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    @NotNull
    public <T> BridgeContext resolveContext(@NotNull BridgeContext2 bridgeContext, @NotNull BridgeMethod<T> bridgeMethod) {
        Object proxy = PatchProxy.applyTwoRefs(bridgeContext, bridgeMethod, this, MainThreadBridgeInvoker.class, "4");
        if (proxy != PatchProxyResult.class) {
            return (BridgeContext) proxy;
        }
        Intrinsics.checkParameterIsNotNull(bridgeContext, "bridgeContext");
        Intrinsics.checkParameterIsNotNull(bridgeMethod, "bridge");
        return BridgeInvoker.BridgeInvokerHelper.resolveContext(this, bridgeContext, bridgeMethod);
    }

    @Override
    public <T> void handleError(@NotNull Exception error, @NotNull BridgeContext2 bridgeContext, @NotNull String paramsStr, @Nullable ResultCallback<T> resultCallback) {
        if (PatchProxy.applyVoidFourRefs(error, bridgeContext, paramsStr, resultCallback, this, MainThreadBridgeInvoker.class, "5")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(error, "e");
        Intrinsics.checkParameterIsNotNull(bridgeContext, "bridgeContext");
        Intrinsics.checkParameterIsNotNull(paramsStr, "paramsStr");
        BridgeInvokerHelper.handleError(this, error, bridgeContext, paramsStr, resultCallback);
    }
}
