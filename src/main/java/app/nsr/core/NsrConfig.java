/*
 * Couples a BridgeCallback stored as template with a BridgePromise stored as config; both stay
 * null if PatchProxy handles the constructor.
 */
package app.nsr.core;

import com.kwai.robust.PatchProxy;

import ui.viewops.BridgeCallback;
import ui.viewops.BridgePromise;

public class NsrConfig {

    public BridgeCallback template;
   public BridgePromise config;

    public NsrConfig(BridgeCallback callback, BridgePromise promise) {
        if (PatchProxy.applyVoidTwoRefs(callback, promise, this, NsrConfig.class, "1")) {
            return;
        }
        this.template = callback;
        this.config = promise;
    }
}
