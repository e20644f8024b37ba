package com.velbeno.gifshow.webview.helper.event;

import android.webkit.WebView;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Sends native events to the page as DOM events, with their data as the event's detail.
 */
public class JsNativeEventCommunication {
    private final WebView mWebView;

    public JsNativeEventCommunication(WebView webView) {
        mWebView = webView;
    }

    public void onPageSelected() {
        dispatchEvent("pageSelected", null);
    }

    public void onPageUnselected() {
        dispatchEvent("pageUnselected", null);
    }

    public void dispatchEvent(String type, Object data) {
        String detail = data == null ? "null" : data instanceof String ? JSONObject.quote((String) data) : new Gson().toJson(data);
        final String script = "document.dispatchEvent(new CustomEvent(" + JSONObject.quote(type) + ", {detail: " + detail + "}))";
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript(script, null);
            }
        });
    }
}
