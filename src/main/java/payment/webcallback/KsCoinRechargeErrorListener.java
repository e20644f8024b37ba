/*
 * Watches page loading for the half-screen coin recharge activity and closes that activity when
 * the web page fails to load. Start, visibility and progress events go to the shared default
 * handlers, and only the error event has behaviour of its own.
 */
package payment.webcallback;

import android.view.View;
import android.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.plugin.payment.activity.KsCoinRechargeHalfScreenActivity;
import com.velbeno.utility.Log;

import webfragment.LoadListenerDefaults;

public class KsCoinRechargeErrorListener implements WebViewFragment.LoadListener {
    public final KsCoinRechargeHalfScreenActivity activity;

    public KsCoinRechargeErrorListener(KsCoinRechargeHalfScreenActivity ksCoinRechargeHalfScreenActivity) {
        this.activity = ksCoinRechargeHalfScreenActivity;
    }

    @Override
    public void onFragmentStart() {
        LoadListenerDefaults.onFragmentStart(this);
    }

    @Override
    public void onPageVisible(WebView webView, String url, boolean visible) {
        LoadListenerDefaults.onPageVisible(this, webView, url, visible);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        LoadListenerDefaults.onProgressChanged(this, webView, i);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The handling below runs unless a hot patch is supported for this class and reports that
        // it handled the call. In that case the log, the hiding and the close are all skipped.
        if (!PatchProxy.isSupport(KsCoinRechargeErrorListener.class) || !PatchProxy.applyVoidFourRefs(webView, Integer.valueOf(errorCode), description, failingUrl, this, KsCoinRechargeErrorListener.class, "1")) {
            // The log records which recharge source opened the page.
            Log.log("Payment", "ksCoinRechargeHalfScreen from " + this.activity.rechargeSource + " finish, load error");
            // The failed page is hidden before the activity closes.
            webView.setVisibility(View.GONE);
            this.activity.finish();
        }
    }
}
