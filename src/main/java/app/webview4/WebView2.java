package app.webview4;

import android.content.Context;

import com.kwai.yoda.bridge.YodaBaseWebView;

public class WebView2 extends YodaBaseWebView {
    public WebView2(Context context) {
        super(context);
    }

    public static class Request {
    }
}
