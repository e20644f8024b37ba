// Stands in for the Yoda web container's WebViewClient: passes page-load events to the registered listeners.
package com.kwai.yoda.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class YodaWebViewClient extends WebViewClient {
    public interface PageLoadListener {
        void onPageVisible(WebView webView, String url, boolean visible);

        void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

        void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response);

        void onPageRendered(WebView webView);

        void onPageStarted(WebView webView, String url, Bitmap favicon);
    }

    private final List<PageLoadListener> pageLoadListeners = new CopyOnWriteArrayList<>();
    private boolean intercepted;

    public void addPageLoadListener(PageLoadListener listener) {
        pageLoadListeners.add(listener);
    }

    public void setIntercepted(boolean intercepted) {
        this.intercepted = intercepted;
    }

    public boolean isIntercepted() {
        return intercepted;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        for (PageLoadListener listener : pageLoadListeners) {
            listener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        for (PageLoadListener listener : pageLoadListeners) {
            listener.onPageVisible(view, url, true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        for (PageLoadListener listener : pageLoadListeners) {
            listener.onPageRendered(view);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            for (PageLoadListener listener : pageLoadListeners) {
                listener.onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        for (PageLoadListener listener : pageLoadListeners) {
            listener.onReceivedHttpError(view, request, errorResponse);
        }
    }
}
