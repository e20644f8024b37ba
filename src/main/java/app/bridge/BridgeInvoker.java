/*
 * Defines how a bridge call is run: an implementation's invoke hands the bridge method the context
 * returned by resolveContext and sends any exception into handleError. The nested helper holds the
 * shared default logic that both invokers delegate to, so context choice and error reporting match
 * whichever thread the call runs on. Each helper body first offers its arguments to PatchProxy and
 * returns the proxy's result when it supplies one; its own logic runs only otherwise.
 */
package app.bridge;

import app.bridge6.BridgeMethod;
import app.bridge.api.DirectBridgeMethod;
import app.bridge6.ReflectBridgeMethod;
import app.bridge6.ResultCallback;
import app.config16.FeatureFlags;
import app.bridge13.BridgeContext;
import app.bridge13.BridgeContext2;
import bridge.exception.BridgeExceptionHandler;

import com.kwai.bridge.exception.BridgeInvokeException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.InvocationTargetException;

import kotlin.Metadata;

import lombok.SneakyThrows;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface BridgeInvoker {

    /**
     * Static implementations that take the invoker as their first argument and are called from
     * each implementation's overrides.
     */
    public static final class BridgeInvokerHelper {

        @NotNull
        public static <T> BridgeContext resolveContext(BridgeInvoker bridgeInvoker, @NotNull BridgeContext2 bridgeContext, @NotNull BridgeMethod<T> bridge) {
            // Any value other than the PatchProxyResult.class marker replaces the whole
            // computation; only the marker lets the checks below run.
            Object result = PatchProxy.applyThreeRefs(bridgeInvoker, bridgeContext, bridge, null, BridgeInvokerHelper.class, "1");
            if (result != PatchProxyResult.class) {
                return (BridgeContext) result;
            }
            Intrinsics.checkParameterIsNotNull(bridgeContext, "bridgeContext");
            Intrinsics.checkParameterIsNotNull(bridge, "bridge");
            // These bridge types receive the invoke context unchanged
            if ((bridge instanceof ReflectBridgeMethod) || (bridge instanceof DirectBridgeMethod)) {
                return bridgeContext;
            }
            // Every other bridge type gets the nested context that the invoke context exposes
            // through getBridgeContext.
            return bridgeContext.getBridgeContext();
        }

        @SneakyThrows
        public static <T> void handleError(BridgeInvoker bridgeInvoker, @NotNull Exception e, @NotNull BridgeContext2 bridgeContext, @NotNull String paramsStr, @Nullable ResultCallback<T> resultCallback) {
            if (PatchProxy.isSupport(BridgeInvokerHelper.class)) {
                Object[] parm = new Object[]{bridgeInvoker, e, bridgeContext, paramsStr, resultCallback};
                if (PatchProxy.applyVoid(parm, null, BridgeInvokerHelper.class, "2")) {
                    return;
                }
            }
            Intrinsics.checkParameterIsNotNull(e, "e");
            Intrinsics.checkParameterIsNotNull(bridgeContext, "bridgeContext");
            Intrinsics.checkParameterIsNotNull(paramsStr, "paramsStr");
            // Reflective calls wrap the real failure in InvocationTargetException; unwrapping it
            // lets a BridgeInvokeException thrown inside the bridge method be recognized by the
            // check below.
            Throwable originException = e;
            if (e instanceof InvocationTargetException) {
                originException = ((InvocationTargetException) e).getTargetException();
            }
            // A BridgeInvokeException carries its own code, message and extra, which go straight
            // to the callback; with no callback the error is dropped and nothing is dispatched.
            if (originException instanceof BridgeInvokeException) {
                if (resultCallback != null) {
                    resultCallback.onError(((BridgeInvokeException) originException).getErrorCode(), ((BridgeInvokeException) originException).getErrorMessage(), ((BridgeInvokeException) originException).getExtra());
                    return;
                }
                return;
            }
            FeatureFlags featureFlags = bridgeContext.featureFlags;
            // With feature flags present and verbose on, the failure is rethrown to the caller;
            // SneakyThrows allows a checked Throwable here. Null flags fall through to dispatch.
            if (featureFlags != null && featureFlags.verbose) {
                Intrinsics.checkExpressionValueIsNotNull(originException, "originException");
                throw lombok.Lombok.sneakyThrow(originException);
            }
            // Any other failure is wrapped with service name, method name and params text and
            // dispatched with code 300. The callback gets onError(300, null, null) only when
            // dispatch returns true and a callback exists. Example: a failure in method m of
            // service s produces a message beginning invoke error s.m with paramsStr:
            if (BridgeExceptionHandler.instance.dispatch(bridgeContext, 300, new RuntimeException("invoke error " + bridgeContext.getServiceName() + "." + bridgeContext.getMethodName() + " with paramsStr: " + paramsStr + " errorMsg: " + originException.getMessage(), originException)) && resultCallback != null) {
                resultCallback.onError(300, null, null);
            }

        }
    }



    /**
     * Runs the bridge method with paramsStr; results and errors reach resultCallback, which may be
     * null.
     */
    public <T> void invoke(@NotNull BridgeContext2 bridgeContext, @NotNull BridgeMethod<T> bridge, @NotNull String paramsStr, @Nullable ResultCallback<T> resultCallback);

    @NotNull
    public <T> BridgeContext resolveContext(@NotNull BridgeContext2 bridgeContext, @NotNull BridgeMethod<T> bridgeMethod);

    public <T> void handleError(@NotNull Exception e, @NotNull BridgeContext2 bridgeContext, @NotNull String paramsStr, @Nullable ResultCallback<T> resultCallback);

}
