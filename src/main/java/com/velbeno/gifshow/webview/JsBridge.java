package com.velbeno.gifshow.webview;

import android.text.TextUtils;

import com.velbeno.gifshow.webview.view.WebActionBarController;

import app.bridge13.BridgeContext;
import app.webview.action.NfcFunction;
import app.webview4.WebView2;
import util.JsonUtils;

/**
 * The web page's UI bridge: title-bar button clicks come back to the page as calls of the
 * button's JS function.
 */
public class JsBridge implements NfcFunction {

    // Calls the page's function by name, with the value as JSON when there is one.
    public void callJs(WebView2 webView, String function, Object value) {
        if (webView == null || TextUtils.isEmpty(function)) {
            return;
        }
        String args = value == null ? "" : JsonUtils.toJson(value);
        webView.evaluateJavascript(function + "(" + args + ")");
    }

    public abstract static class ButtonCallback implements WebActionBarController.ButtonClickCallback {
        public final JsBridge bridge;
        public final BridgeContext bridgeContext;
        public final WebView2 webView;

        public ButtonCallback(JsBridge bridge, BridgeContext bridgeContext, WebView2 webView) {
            this.bridge = bridge;
            this.bridgeContext = bridgeContext;
            this.webView = webView;
        }

        @Override
        public void onButtonClick(String onClick, Object value) {
            bridge.callJs(webView, onClick, value);
        }
    }

    public static final class ButtonCallback1 extends ButtonCallback {
        public ButtonCallback1(JsBridge bridge, BridgeContext bridgeContext, WebView2 webView) {
            super(bridge, bridgeContext, webView);
        }
    }

    public static final class ButtonCallback2 extends ButtonCallback {
        public ButtonCallback2(JsBridge bridge, BridgeContext bridgeContext, WebView2 webView) {
            super(bridge, bridgeContext, webView);
        }
    }

    public static final class ButtonCallback3 extends ButtonCallback {
        public ButtonCallback3(JsBridge bridge, BridgeContext bridgeContext, WebView2 webView) {
            super(bridge, bridgeContext, webView);
        }
    }
}
