package callback;

import com.kwai.yoda.bridge.YodaBaseWebView;

import bridge.BaseBridgeHandler;

/**
 * Answers a page's bridge call with a result object, through the handler that took the call.
 */
public final class KrnDynamicHostView {
    public static void sendResult(YodaBaseWebView webView, String callbackId, Object result, BaseBridgeHandler callbackContext, String namespace, String command) {
        callbackContext.sendResult(webView, result, namespace, command, null, callbackId);
    }
}
