// Stand-in for the Yoda SDK's bridge function base: one method of one namespace that a page can call.
package jsbridge;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import app.handler.HandlerResult;

public abstract class BridgeHandler {
    public abstract HandlerResult handle(YodaBaseWebView webView, String params) throws YodaException;

    // The function's name in its namespace: a handler answers one of the two, the other falls back to it.
    public String getMethod() {
        return getName();
    }

    public String getName() {
        return getMethod();
    }

    public abstract String getNamespace();
}
