/*
 * Declares a single bridge call, dispatchGlobalEvent, whose named parameters are strings except
 * the supportOldWeb flag; EventModuleHelper gives this interface the module name "event".
 */
package app.hybrid.bridge;

import bridgeannotation.BridgeParam;
import bridgeannotation.BridgeMethod;
import app.bridge6.Bridge;

public interface GlobalEventBridge extends Bridge {
    @BridgeMethod("dispatchGlobalEvent")
    void dispatchGlobalEvent(@BridgeParam("type") String type, @BridgeParam("data") String data, @BridgeParam("supportOldWeb") boolean supportOldWeb, @BridgeParam("callback") String callback);

    @Override // app.bridge6.Bridge
    String moduleName();
}
