// Stand-in for the Yoda web-container SDK's event dispatcher: sends a named event with a JSON payload to a page's JS,
// or, given no web view, to the JS of every page open now.
package com.kwai.yoda.event;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    // The pages' web views while they live (YodaBaseWebView adds itself when made, removes itself when destroyed).
    private final Set<WebView> mWebViews = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public void register(WebView webView, boolean open) {
        if (open) {
            mWebViews.add(webView);
        } else {
            mWebViews.remove(webView);
        }
    }

    public void dispatch(WebView webView, String type, String data) {
        if (webView == null) {
            for (WebView page : new ArrayList<>(mWebViews)) {
                dispatch(page, type, data);
            }
            return;
        }
        String script = "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(type) + ", {detail: " + JSONObject.quote(data == null ? "" : data) + "}))";
        webView.evaluateJavascript(script, null);
    }
}
