package app.webview4;

import android.content.Context;
import android.util.AttributeSet;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication;

import app.bridge13.BridgeContext;
import app.webview.action.WebViewBridge;
import app.webview.session.ContainerSession;
import app.webview3.WebViewEmbeddable;

public class WebView2 extends YodaBaseWebView implements WebViewEmbeddable {
    /** The Kwai object injected into the page; native events reach the page through it. */
    public final JsInjectKwai jsInjectKwai = new JsInjectKwai(this);
    private boolean mEmbedded;
    private String mCurrentUrl;
    private BridgeContext mBridgeContext;

    public WebView2(Context context) {
        super(context);
    }

    public WebView2(Context context, AttributeSet attrs, ContainerSession session) {
        super(context, attrs, session);
    }

    @Override
    public void loadUrl(String url) {
        mCurrentUrl = url;
        super.loadUrl(url);
    }

    /** The page's bridge context, made on the first bridge call. */
    @Override
    public BridgeContext getBridgeContext() {
        if (mBridgeContext == null) {
            mBridgeContext = new WebViewBridge(this);
        }
        return mBridgeContext;
    }

    /** The URL last asked to load, or the web view's own URL before any. */
    public String getCurrentUrl() {
        return mCurrentUrl != null ? mCurrentUrl : getUrl();
    }

    @Override
    public boolean isWebViewEmbedded() {
        return mEmbedded;
    }

    @Override
    public void setWebViewEmbedded(boolean embedded) {
        mEmbedded = embedded;
    }

    public static class Request {
    }

    public static final class JsInjectKwai {
        public final JsNativeEventCommunication eventCommunication;

        JsInjectKwai(WebView2 webView) {
            eventCommunication = new JsNativeEventCommunication(webView);
        }
    }
}
