/*
 * Runs a bridge method by name on a wrapped BridgeHandler and delivers the outcome to a
 * ResultCallback as a JSON string. The path taken depends on the handler type. A
 * MethodBridgeHandler result is unwrapped by ResponseUnwrapper, which succeeds only for result
 * code 1. A BaseBridgeHandler fails at once with code 125002. Any other handler goes through
 * invokeRequest and ResultWrapper. The resulting Observable is subscribed with a success and a
 * failure callback.
 */
package com.kwai.bridge.common;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaException;

import app.bridge13.BridgeContext;
import app.platform.bridge.BridgeFailureCallback;
import app.platform.bridge.BridgeSuccessCallback;
import app.bridge6.BridgeMethod;
import app.bridge6.ResultCallback;
import io.reactivex.Observable;
import yoda.bridge.BridgeHandler;
import app.bridge8.BridgeRequest;
import bridge.BaseBridgeHandler;
import yodahandler.MethodBridgeHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JsBridgeInvoker implements BridgeMethod<String> {

    /**
     * The handler every invoke call dispatches to; the constructor sets it and it is public and
     * mutable.
     */
    public BridgeHandler provider;

    public JsBridgeInvoker(BridgeHandler provider) {
        if (PatchProxy.applyVoidOneRefs(provider, this, JsBridgeInvoker.class, "1")) {
            return;
        }
        this.provider = provider;
    }

    @Override
    @SuppressLint({"CheckResult", "RxJavaEmptyErrorConsumer"})
    public void invoke(@NotNull BridgeContext bridgeContext, @NotNull String methodName, @Nullable final ResultCallback<String> resultCallback) throws YodaException {
        if (PatchProxy.applyVoidThreeRefs(bridgeContext, methodName, resultCallback, this, JsBridgeInvoker.class, "2")) {
            return;
        }

        // The request carries only the method name and is used only by the generic invokeRequest
        // branch.
        BridgeRequest request = new BridgeRequest();
        request.methodName = methodName;
        Observable observable = null;
        BridgeHandler bridgeHandler = this.provider;
        if (bridgeHandler instanceof MethodBridgeHandler) {
            // The method is invoked with a null first argument, and each HandlerResult is turned
            // into JSON or an error by ResponseUnwrapper.
            observable = ((MethodBridgeHandler) bridgeHandler).invokeMethod(null, methodName).flatMap(ResponseUnwrapper.INSTANCE);
        } else if (bridgeHandler instanceof BaseBridgeHandler) {
            // A BaseBridgeHandler answers only through a web view, so the call fails here and
            // resultCallback gets the failure.
            observable = Observable.error(new YodaException(125002, "bridge handler answers only through a web view"));
        } else {
            observable = bridgeHandler.invokeRequest(null, request)
                    .flatMap(ResultWrapper.INSTANCE);
        }

        if (observable != null) {
            // The subscription is not kept, so nothing here cancels it. Success and failure go to
            // the two callback adapters, which receive resultCallback as given, even if it is
            // null.
            observable.subscribe(new BridgeSuccessCallback(this, resultCallback), new BridgeFailureCallback(resultCallback));
        }
    }
}
