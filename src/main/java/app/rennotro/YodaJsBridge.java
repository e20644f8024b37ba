package app.rennotro;

import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import yoda.bridge.BridgeAccessPolicy;

/**
 * The JS bridge of one yoda web view; its policy decides which commands the loaded page may call.
 */
public class YodaJsBridge {
    public final YodaBaseWebView webView;

    public YodaJsBridge(YodaBaseWebView webView) {
        this.webView = webView;
    }

    public BridgeAccessPolicy createBridgePolicy() {
        return new BridgeCommandPolicy(new WeakReference<>(webView));
    }
}
