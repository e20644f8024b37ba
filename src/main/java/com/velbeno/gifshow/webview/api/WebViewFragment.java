package com.velbeno.gifshow.webview.api;

import android.webkit.WebView;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A fragment that hosts a web page; its load listeners and its page listener hear the page's
 * load events.
 */
public abstract class WebViewFragment extends BaseFragment {
    public final List<LoadListener> listeners = new CopyOnWriteArrayList<>();
    public PageListener pageListener;

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public interface LoadListener {
        void onFragmentStart();

        void onPageVisible(WebView webView, String url, boolean visible);

        void onProgressChanged(WebView webView, int progress);

        void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);
    }

    public interface PageListener {
        String getPageTag();

        WebViewCallback getWebViewCallback();

        boolean shouldOverrideUrl(WebView webView, String url);

        void onPageFinished(WebViewFragment fragment, WebView webView);
    }

    public interface WebViewCallback {
    }
}
