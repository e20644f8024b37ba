package com.velbeno.gifshow.webview.yoda;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.kwai.yoda.bridge.YodaWebViewClient;

/**
 * The Yoda web view client of a Kwai web page: hands its page events to a page-load callback.
 * A page finishes successfully when no error came for it since it started.
 */
public class WebViewClientCallbacks extends YodaWebViewClient {

    public interface UrlLoadingCallback {
        boolean shouldOverrideUrlLoading(WebView webView, String url);
    }

    public interface PageLoadCallback {
        void onPageFinished(WebView webView, String url, boolean success);

        void onPageStarted(WebView webView, String url, Bitmap bitmap);

        void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

        void stopVideoPlay();
    }

    private final PageLoadCallback mPageLoadCallback;
    private UrlLoadingCallback mUrlLoadingCallback;
    private boolean mReceivedError;

    public WebViewClientCallbacks(PageLoadCallback pageLoadCallback) {
        mPageLoadCallback = pageLoadCallback;
    }

    public void setUrlLoadingCallback(UrlLoadingCallback urlLoadingCallback) {
        mUrlLoadingCallback = urlLoadingCallback;
    }

    // A url the page is about to open goes to the url-loading callback first, when there is one.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mUrlLoadingCallback != null) {
            return mUrlLoadingCallback.shouldOverrideUrlLoading(view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mReceivedError = false;
        mPageLoadCallback.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mPageLoadCallback.onPageFinished(view, url, !mReceivedError);
    }

    // The main frame's errors; WebViewClient hands them here from the request-based callback too.
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        mReceivedError = true;
        mPageLoadCallback.onReceivedError(view, errorCode, description, failingUrl);
    }
}
