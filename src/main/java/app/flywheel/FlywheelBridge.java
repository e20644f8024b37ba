/*
 * Defines a five-argument RPN function that forwards a namespace, method and params call to
 * BridgeCenter and routes the asynchronous outcome back to optional script callbacks. The function
 * returns null at once, so the script sees the bridge result only through those callbacks. On
 * success ResultCallbackTask wraps the raw result. On error SuccessCallbackTask invokes the error
 * callback with a context that carries no data. Both tasks are handed to FloatUtils.post.
 */
package app.flywheel;

import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bridge6.ResultCallback;

import util.FloatUtils;

import rpn.FunctionCallback;
import rpn.FunctionContext;
import rpn.RpnFunction;

public class FlywheelBridge {
    public static final RpnFunction flywheelInvokeBridge = new RpnFunction("flywheelInvokeBridge", 5) {
        @Override
        public Object apply(final FunctionContext context, Object... args) {
            // When PatchProxy supplies a result, meaning anything other than the
            // PatchProxyResult.class marker, that value is returned and the body is skipped.
            Object apply = PatchProxy.applyTwoRefs(context, args, this, getClass(), "1");
            if (apply != PatchProxyResult.class) {
                return apply;
            }
            // Reads indices 0 to 4, so args needs at least five entries. The first two must be
            // strings, and a null or other type throws before any bridge call is made.
            if (!(args[0] instanceof String)) {
                throw new IllegalArgumentException("args0 must be string: " + args[0]);
            }
            final String namespace = (String) args[0];
            if (!(args[1] instanceof String)) {
                throw new IllegalArgumentException("args1 must be string: " + args[1]);
            }
            final String method = (String) args[1];
            // A missing or non-string params falls back to the JSON text "{}". A callback that is
            // absent or of another type becomes null, and its outcome is then dropped.
            final String params = args[2] instanceof String ? (String) args[2] : "{}";
            FunctionCallback successCallback = args[3] instanceof FunctionCallback ? (FunctionCallback) args[3] : null;
            FunctionCallback errorCallback = args[4] instanceof FunctionCallback ? (FunctionCallback) args[4] : null;
            final FunctionCallback finalSuccessCallback = successCallback;
            final FunctionCallback finalErrorCallback = errorCallback;
            BridgeCenter.callBridge(null, namespace, method, params, new ResultCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1") || finalSuccessCallback == null) {
                        return;
                    }
                    FloatUtils.post(new ResultCallbackTask(result, context, finalSuccessCallback));
                }

                @Override
                public void onError(int errorCode, String errorMessage, Bundle bundle) {
                    // The error code, message and bundle are not passed on, and the error callback
                    // only learns that the call failed.
                    if (PatchProxy.applyVoidIntObjectObject(getClass(), "2", this, errorCode, errorMessage, bundle) || finalErrorCallback == null) {
                        return;
                    }
                    FloatUtils.post(new SuccessCallbackTask(context, finalErrorCallback));
                }
            });
            return null;
        }
    };
}
