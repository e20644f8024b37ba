/*
 * Adapts the fragment to the URL-loading callback. Each shouldOverrideUrlLoading call is delegated
 * to the fragment's urlLoadingCallback, so the boolean deciding whether the web view loads the URL
 * itself comes from there.
 */
package app.webview4;

import android.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.yoda.WebViewClientCallbacks;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

public class UrlOverrideHandler implements WebViewClientCallbacks.UrlLoadingCallback {
    public final KwaiYodaWebViewFragment fragment;

    public UrlOverrideHandler(KwaiYodaWebViewFragment kwaiYodaWebViewFragment) {
        this.fragment = kwaiYodaWebViewFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(webView, url, this, UrlOverrideHandler.class, "1");
        // When PatchProxy supplies a replacement, that value is unboxed and returned and the
        // fragment is not asked.
        return applyTwoRefs != PatchProxyResult.class ? ((Boolean) applyTwoRefs).booleanValue() : this.fragment.urlLoadingCallback.shouldOverrideUrlLoading(webView, url);
    }
}
