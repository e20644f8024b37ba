package app.webview4;

import android.content.Context;
import android.util.AttributeSet;

import com.kwai.yoda.bridge.YodaBaseWebView;

import app.webview.session.ContainerSession;

public class WebView2 extends YodaBaseWebView {
    public WebView2(Context context) {
        super(context);
    }

    public WebView2(Context context, AttributeSet attrs, ContainerSession session) {
        super(context, attrs, session);
    }

    public static class Request {
    }
}
