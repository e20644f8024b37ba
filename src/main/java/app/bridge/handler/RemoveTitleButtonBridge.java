/*
 * Parses the call's params into ButtonParams and passes them to RemoveTitleButtonConsumer, which
 * hides that button on the title bar; subscribeResult sends the reply.
 */
package app.bridge.handler;

import bridge.BaseBridgeHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;

import org.json.JSONException;

public class RemoveTitleButtonBridge extends BaseBridgeHandler {
    @Override // BaseBridgeHandler
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String params, String callbackId) throws JSONException {
        if (PatchProxy.isSupport(RemoveTitleButtonBridge.class) && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, params, callbackId}, this, RemoveTitleButtonBridge.class, "1")) {
            return;
        }
        subscribeResult(yodaBaseWebView, nameSpace, command, callbackId, parseParams(yodaBaseWebView, params, ButtonParams.class, new RemoveTitleButtonConsumer(yodaBaseWebView)));
    }
}
