package yodautil;

import android.webkit.WebView;

import com.kwai.yoda.bridge.YodaBaseWebView;

/**
 * Checks a web view before the container works on it: only a live YodaBaseWebView is valid.
 */
public final class WebViewChecker {
    public static boolean isInvalid(WebView view) {
        return !(view instanceof YodaBaseWebView);
    }

    public static boolean isDestroyed(WebView view) {
        return view instanceof YodaBaseWebView && ((YodaBaseWebView) view).isDestroyed();
    }
}
