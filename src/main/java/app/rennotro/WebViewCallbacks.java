/*
 * Static hooks for page-load listener events: view created, load error, URL loading change,
 * resource response and received favicon. Each takes the listener and the event's arguments and
 * does nothing, so calling any of them has no effect.
 */
package app.rennotro;

import android.graphics.Bitmap;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import com.kwai.yoda.bridge.YodaWebViewClient;

public final class WebViewCallbacks {
    public static void onViewCreated(YodaWebViewClient.PageLoadListener callbacks, WebView webView) {
    }

    public static void onReceivedError(YodaWebViewClient.PageLoadListener callbacks, WebView webView, int errorCode, String description, String failingUrl) {
    }

    public static void onUrlLoadingChanged(YodaWebViewClient.PageLoadListener callbacks, WebView webView, String url, boolean loading) {
    }

    public static void onReceivedResponse(YodaWebViewClient.PageLoadListener callbacks, WebView webView, WebResourceRequest request, WebResourceResponse response) {
    }

    public static void onReceivedFavicon(YodaWebViewClient.PageLoadListener callbacks, WebView webView, String url, Bitmap icon) {
    }
}
