/*
 * Stores the page's requested physical back-button behavior on the web view's launch model, then
 * reports success whether or not a launch model was present.
 */
package app.bridge.handler;

import bridge.BaseBridgeHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class PhysicalBackBehaviorBridge extends BaseBridgeHandler {
    @Override // BaseBridgeHandler
    public void handle(YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String params, String callbackId) throws JSONException {
        if (PatchProxy.isSupport(PhysicalBackBehaviorBridge.class) && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, params, callbackId}, this, PhysicalBackBehaviorBridge.class, "1")) {
            return;
        }
        if (yodaBaseWebView != null && yodaBaseWebView.getLaunchModel() != null) {
            // Params must be a JSON object, otherwise JSONException leaves handle before success
            // is sent. optString yields an empty string when "behavior" is absent.
            JSONObject object = new JSONObject(params);
            yodaBaseWebView.getLaunchModel().setPhysicalBackBehavior(object.optString("behavior"), 70);
        }
        sendSuccess(yodaBaseWebView, nameSpace, command, callbackId);
    }
}
