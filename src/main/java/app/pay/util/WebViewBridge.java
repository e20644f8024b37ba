package app.pay.util;

import android.webkit.WebView;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Hands native events to the page as a DOM event whose detail is the event data as JSON.
 */
public final class WebViewBridge {
    public static void dispatchEvent(WebView webView, String type, Object data) {
        if (webView == null) {
            return;
        }
        String script = "document.dispatchEvent(new CustomEvent(" + JSONObject.quote(type) + ", {detail: "
                + new Gson().toJson(data) + "}));";
        webView.evaluateJavascript(script, null);
    }
}
