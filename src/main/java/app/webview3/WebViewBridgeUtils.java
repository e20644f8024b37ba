/*
 * Static helpers over a WebViewBridge: getState reads getStatus, while onCall and setMode both end
 * in a call to reset on the bridge.
 */
package app.webview3;

public final class WebViewBridgeUtils {
    public static int getState(WebViewBridge webViewBridge) {
        return webViewBridge.getStatus();
    }

    public static void onCall(WebViewBridge webViewBridge, String script, int type) {
        webViewBridge.reset();
    }

    public static void setMode(WebViewBridge webViewBridge, int mode) {
        webViewBridge.reset();
    }
}
