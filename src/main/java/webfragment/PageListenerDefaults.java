package webfragment;

import android.webkit.WebView;

import com.velbeno.gifshow.webview.api.WebViewFragment;

/**
 * What a page listener answers when it does not say otherwise: no tag, no callback, and the web
 * view loads every url itself.
 */
public final class PageListenerDefaults {
    public static String getPageTag(WebViewFragment.PageListener listener) {
        return null;
    }

    public static WebViewFragment.WebViewCallback getWebViewCallback(WebViewFragment.PageListener listener) {
        return null;
    }

    public static boolean shouldOverrideUrl(WebViewFragment.PageListener listener, WebView webView, String url) {
        return false;
    }
}
