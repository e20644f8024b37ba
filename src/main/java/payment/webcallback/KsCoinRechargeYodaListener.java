/*
 * Receives Yoda page-load events for the coin recharge web fragment. Visibility, error, HTTP error
 * and render events are passed to the shared WebViewCallbacks handlers, with this listener as the
 * first argument. Page start is handled here by changing the hosting action bar's mode. Instances
 * are created by KsCoinRechargePageListener after a page finishes, so events raised before that
 * registration do not reach this listener.
 */
package payment.webcallback;

import android.graphics.Bitmap;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaWebViewClient;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.KsCoinRechargeHalfScreenActivity;

import app.rennotro.WebViewCallbacks;

public class KsCoinRechargeYodaListener implements YodaWebViewClient.PageLoadListener {
    public final KsCoinRechargeHalfScreenActivity activity;
    public final KwaiYodaWebViewFragment fragment;

    public KsCoinRechargeYodaListener(KsCoinRechargeHalfScreenActivity ksCoinRechargeHalfScreenActivity, KwaiYodaWebViewFragment kwaiYodaWebViewFragment) {
        this.activity = ksCoinRechargeHalfScreenActivity;
        this.fragment = kwaiYodaWebViewFragment;
    }

    @Override
    public void onPageVisible(WebView webView, String url, boolean visible) {
        WebViewCallbacks.onUrlLoadingChanged(this, webView, url, visible);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        WebViewCallbacks.onReceivedError(this, webView, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        WebViewCallbacks.onReceivedResponse(this, webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onPageRendered(WebView webView) {
        WebViewCallbacks.onViewCreated(this, webView);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // A hot patch that handles the call replaces the action bar update.
        if (!PatchProxy.applyVoidThreeRefs(webView, url, favicon, this, KsCoinRechargeYodaListener.class, "1")) {
            // The mode is set only when the fragment has a view host with an action bar. If either
            // is null the bar is left untouched, so a page that starts before the host exists
            // changes nothing.
            if (!(this.fragment.getViewHost() == null || this.fragment.getViewHost().actionBar == null)) {
                this.fragment.getViewHost().actionBar.setMode(-1);
            }
        }
    }
}
