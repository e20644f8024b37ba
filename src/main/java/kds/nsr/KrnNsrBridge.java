/*
 * Forwards a call from the native host to the bridge registry, using a context built from the
 * launch model, and logs failures instead of passing them on.
 */
package kds.nsr;

import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import app.bridge6.ResultCallback;
import kdshost.KrnBridgeInvoker;
import launch.RnLaunchModel;
import logging.KdsLog;

public class KrnNsrBridge implements KrnBridgeInvoker {
    /**
     * Launch model given to each KrnNsrContext; it may be null, which that context handles in
     * getBizKey.
     */
    public RnLaunchModel host;

    public KrnNsrBridge(RnLaunchModel rnLaunchModel) {
        if (PatchProxy.applyVoidOneRefs(rnLaunchModel, this, KrnNsrBridge.class, "1")) {
            return;
        }
        this.host = rnLaunchModel;
    }

    @Override
    public void invokeKrn(String domain, String functionName, String data) {
        if (PatchProxy.applyVoidThreeRefs(domain, functionName, data, this, KrnNsrBridge.class, "2")) {
            return;
        }
        try {
            // A new context is built for each call, so it reflects whatever host is set at that
            // moment.
            BridgeCenter.callBridge(new KrnNsrContext(this.host), domain, functionName, data, new ResultCallback<Object>() {
                @Override
                public void onError(int code, @Nullable String message, @Nullable Bundle bundle) {
                    if (PatchProxy.applyVoidIntObjectObject(getClass(), "1", this, code, message, bundle)) {
                        return;
                    }
                    KdsLog.e("KdsNsr", "KrnNsrBridge invoke Error: " + message, null);
                }

                // Results are discarded; errors are only logged.
                @Override
                public void onSuccess(@Nullable Object args) {
                }
            });
        } catch (Exception e) {
            // Catches anything callBridge throws synchronously, so a bad call never reaches the
            // invoker.
            KdsLog.e("KdsNsr", "KrnNsrBridge invoke Exception: " + e, null);
        }
    }
}
