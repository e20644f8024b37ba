/*
 * Routes page-load events from the web view client to the fragment and its action bar controller.
 * A finished load shows or hides the error view from the success flag, removes the loading view
 * and reports the result. A received error forces the error view and a failed result. A started
 * load only updates the action bar controller.
 */
package app.webview4;

import android.graphics.Bitmap;

import android.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.view.WebActionBarController;
import com.velbeno.gifshow.webview.yoda.WebViewClientCallbacks;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

public class YodaWebViewListener implements WebViewClientCallbacks.PageLoadCallback {
    public KwaiYodaWebViewFragment fragment;
    public WebActionBarController webViewHelper;

    public YodaWebViewListener(KwaiYodaWebViewFragment kwaiYodaWebViewFragment) {
        if (!PatchProxy.applyVoidOneRefs(kwaiYodaWebViewFragment, this, YodaWebViewListener.class, "1")) {
            this.fragment = kwaiYodaWebViewFragment;
            // The controller is fetched once here, so every later callback uses the one the
            // fragment returned at construction.
            this.webViewHelper = kwaiYodaWebViewFragment.getActionBarController();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url, boolean success) {
        if (!PatchProxy.applyVoidObjectObjectBoolean(YodaWebViewListener.class, "3", this, webView, url, success)) {
            // Example: success false shows the error view, hides loading, tells the controller,
            // and reports a failed load through onPageLoadResult(false) before onPageFinished.
            this.fragment.showErrorView(!success);
            this.fragment.hideLoadingView();
            this.webViewHelper.onPageFinished(webView, url, success);
            this.fragment.onPageLoadResult(success);
            this.fragment.onPageFinished(webView, url, success);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        if (!PatchProxy.applyVoidThreeRefs(webView, url, bitmap, this, YodaWebViewListener.class, "2")) {
            this.webViewHelper.onPageStarted(url);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Unlike the other callbacks, this one checks PatchProxy.isSupport first, so the
        // four-argument dispatch is tried only when that returns true.
        if (!PatchProxy.isSupport(YodaWebViewListener.class) || !PatchProxy.applyVoidFourRefs(webView, Integer.valueOf(errorCode), description, failingUrl, this, YodaWebViewListener.class, "4")) {
            // Unlike onPageFinished, this path does not notify the action bar controller.
            this.fragment.showErrorView(true);
            this.fragment.hideLoadingView();
            this.fragment.onPageLoadResult(false);
            this.fragment.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    @Override
    public void stopVideoPlay() {
        if (!PatchProxy.applyVoid(this, YodaWebViewListener.class, "5")) {
            this.fragment.stopWebViewVideoPlay();
        }
    }
}
