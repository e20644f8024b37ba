/*
 * Page listener for the coin recharge web fragment. Once a page finishes loading, it attaches a
 * KsCoinRechargeYodaListener to the fragment's Yoda web view client, so that later page-load
 * events reach the recharge activity. The tag, callback and URL-override queries fall back to the
 * shared defaults. The activity and fragment are held for the listener's lifetime and handed to
 * each Yoda listener it creates.
 */
package payment.webcallback;

import android.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaWebViewClient;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.KsCoinRechargeHalfScreenActivity;

import webfragment.PageListenerDefaults;

public class KsCoinRechargePageListener implements WebViewFragment.PageListener {
    public final KsCoinRechargeHalfScreenActivity activity;
    public final KwaiYodaWebViewFragment fragment;

    public KsCoinRechargePageListener(KsCoinRechargeHalfScreenActivity ksCoinRechargeHalfScreenActivity, KwaiYodaWebViewFragment kwaiYodaWebViewFragment) {
        this.activity = ksCoinRechargeHalfScreenActivity;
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
        // A hot patch that returns true takes over the whole callback.
        if (!PatchProxy.applyVoidTwoRefs(webViewFragment, webView, this, KsCoinRechargePageListener.class, "1")) {
            // hot-patch hook of the activity's page setup
            if (!PatchProxy.applyVoidOneRefs(this.fragment, this.activity, KsCoinRechargeHalfScreenActivity.class, "9")) {
                YodaWebViewClient webViewClient = this.fragment.getYodaWebView().getYodaWebViewClient();
                // A null client means no listener is attached. Each finished page adds a new
                // listener, and no earlier one is removed here.
                if (webViewClient != null) {
                    webViewClient.addPageLoadListener(new KsCoinRechargeYodaListener(this.activity, this.fragment));
                }
            }
        }
    }
}
