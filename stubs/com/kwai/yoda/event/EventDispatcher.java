// Stand-in for the Yoda web-container SDK's event dispatcher: sends a named event with a JSON payload to a page's JS.
package com.kwai.yoda.event;

import android.webkit.WebView;

import org.json.JSONObject;

public class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(WebView webView, String type, String data) {
        if (webView == null) {
            return;
        }
        String script = "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(type) + ", {detail: " + JSONObject.quote(data == null ? "" : data) + "}))";
        webView.evaluateJavascript(script, null);
    }
}
