/*
 * Page listener for the pay half-screen web fragment. When a page finishes, it registers a
 * PayHalfWebYodaListener with the fragment's Yoda web view client, which links page-load events to
 * PayHalfWebActivity. Tag, callback and URL-override queries go to the shared defaults.
 */
package payment.webcallback;

import android.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaWebViewClient;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.PayHalfWebActivity;

import webfragment.PageListenerDefaults;

public class PayHalfWebPageListener implements WebViewFragment.PageListener {
    public final PayHalfWebActivity activity;
    public final KwaiYodaWebViewFragment fragment;

    public PayHalfWebPageListener(PayHalfWebActivity payHalfWebActivity, KwaiYodaWebViewFragment kwaiYodaWebViewFragment) {
        this.activity = payHalfWebActivity;
        this.fragment = kwaiYodaWebViewFragment;
    }

    @Override
    public String getPageTag() {
        return PageListenerDefaults.getPageTag(this);
    }

    @Override
    public WebViewFragment.WebViewCallback getWebViewCallback() {
        return PageListenerDefaults.getWebViewCallback(this);
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, String url) {
        return PageListenerDefaults.shouldOverrideUrl(this, webView, url);
    }

    @Override
    public void onPageFinished(WebViewFragment webViewFragment, WebView webView) {
        // A hot patch that handles the call skips the whole registration.
        if (!PatchProxy.applyVoidTwoRefs(webViewFragment, webView, this, PayHalfWebPageListener.class, "1")) {
            // hot-patch hook of the activity's page setup
            if (!PatchProxy.applyVoidOneRefs(this.fragment, this.activity, PayHalfWebActivity.class, "7") && this.fragment.getYodaWebView() != null) {
                YodaWebViewClient webViewClient = this.fragment.getYodaWebView().getYodaWebViewClient();
                if (webViewClient != null) {
                    // A new listener is added on every finished page, and none is removed here.
                    webViewClient.addPageLoadListener(new PayHalfWebYodaListener(this.activity, this.fragment));
                }
            }
        }
    }
}
