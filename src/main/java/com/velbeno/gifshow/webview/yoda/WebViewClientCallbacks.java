package com.velbeno.gifshow.webview.yoda;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Callbacks a Yoda web view client hands its page events to.
 */
public interface WebViewClientCallbacks {

    interface UrlLoadingCallback {
        boolean shouldOverrideUrlLoading(WebView webView, String url);
    }

    interface PageLoadCallback {
        void onPageFinished(WebView webView, String url, boolean success);

        void onPageStarted(WebView webView, String url, Bitmap bitmap);

        void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

        void stopVideoPlay();
    }
}
