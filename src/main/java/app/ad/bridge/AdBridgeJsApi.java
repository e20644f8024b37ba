/*
 * Declares a named bridge with one method, tagged "callAdBridge", that takes a KrnDynamicHostView
 * parameter and answers through a non-null ResultCallback.
 */
package app.ad.bridge;

import bridge.Bridge;
import app.bridge6.ResultCallback;

import androidx.annotation.NonNull;

import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;

import krnhost.KrnDynamicHostView;

public interface AdBridgeJsApi extends Bridge {
    @Override
    @NonNull
    String getName();

    @BridgeMethod("callAdBridge")
    void callAdBridge(@BridgeParam @NonNull KrnDynamicHostView param, @NonNull ResultCallback<Object> callback);
}
