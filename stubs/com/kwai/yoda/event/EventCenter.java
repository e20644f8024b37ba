// Stand-in for the Yoda web-container SDK's event center: posts a named event with a JSON payload through EventDispatcher.
package com.kwai.yoda.event;

import android.webkit.WebView;

public class EventCenter {
    private static final EventCenter INSTANCE = new EventCenter();

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public void post(WebView webView, String type, String data) {
        EventDispatcher.getInstance().dispatch(webView, type, data);
    }
}
