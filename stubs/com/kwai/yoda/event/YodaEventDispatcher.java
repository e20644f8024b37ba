// Stand-in for the Yoda web-container SDK's app-level event dispatcher: hands events to EventDispatcher.
package com.kwai.yoda.event;

import android.webkit.WebView;

public class YodaEventDispatcher {
    private static final YodaEventDispatcher INSTANCE = new YodaEventDispatcher();

    public static YodaEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatchEvent(WebView webView, String type, String data) {
        EventDispatcher.getInstance().dispatch(webView, type, data);
    }
}
