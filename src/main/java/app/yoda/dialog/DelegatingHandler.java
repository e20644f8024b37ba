/*
 * Bridge handler that forwards each call to a pluggable Invoker and turns any failure from it into
 * a YodaException.
 */
package app.yoda.dialog;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import org.json.JSONException;

import bridge.BaseBridgeHandler;

public class DelegatingHandler extends BaseBridgeHandler {
    public Invoker delegate;

    public DelegatingHandler(Invoker invoker) {
        // If PatchProxy handles construction, delegate stays null and handle then does nothing.
        if (PatchProxy.applyVoidOneRefs(invoker, this, DelegatingHandler.class, "1")) {
            return;
        }
        this.delegate = invoker;
    }

    @Override
    public void handle(YodaBaseWebView webView, String namespace, String command, String params, String callbackId) throws YodaException, JSONException {
        if (!(PatchProxy.isSupport(DelegatingHandler.class) && PatchProxy.applyVoid(new Object[]{webView, namespace, command, params, callbackId}, this, DelegatingHandler.class, "2"))) {
            try {
                // The parameter is already typed YodaBaseWebView, so this test fails only for a
                // null webView. A null delegate also ends the call without any callback.
                if (webView instanceof YodaBaseWebView) {
                    Invoker invoker = this.delegate;
                    if (invoker != null) {
                        invoker.invoke(webView, namespace, command, params, callbackId);
                    }
                }
            } catch (Exception e) {
                // Every exception, checked or unchecked, is rethrown with code 125002 and the
                // original message.
                throw new YodaException(125002, e.getMessage());
            }
        }
    }

    public interface Invoker {
        void invoke(YodaBaseWebView webView, String namespace, String command, String params, String callbackId) throws Exception;
    }
}
