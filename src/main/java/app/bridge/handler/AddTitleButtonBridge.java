/*
 * Handles a bridge call by parsing its JSON params into ButtonParams, applying them to the web
 * view through YodaTitleBarKt.setTitle, and handing the resulting stream to subscribeResult so the
 * page gets its reply.
 */
package app.bridge.handler;

import bridge.BaseBridgeHandler;
import app.rx.Consumer2;
import app.webview.YodaTitleBarKt;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;

import org.json.JSONException;

public class AddTitleButtonBridge extends BaseBridgeHandler {
    @Override // BaseBridgeHandler
    public void handle(final YodaBaseWebView yodaBaseWebView, String nameSpace, String command, String params, String callbackId) throws JSONException {
        // When a patch is registered for this handler's entry "1", it runs in place of the body
        // and the method returns at once.
        if (PatchProxy.isSupport(AddTitleButtonBridge.class) && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, params, callbackId}, this, AddTitleButtonBridge.class, "1")) {
            return;
        }
        // The consumer casts the parsed object to ButtonParams, so parseParams must emit that type
        // for the title update to run.
        subscribeResult(yodaBaseWebView, nameSpace, command, callbackId, parseParams(yodaBaseWebView, params, ButtonParams.class, new Consumer2() {
            @Override // app.rx.Consumer2
            public final void accept(Object obj) {
                YodaTitleBarKt.setTitle(yodaBaseWebView, (ButtonParams) obj);
            }
        }));
    }
}
