/*
 * Consumer for HideLoadingBridge's stream. It ignores the emitted string and releases the bridge
 * component held by the web view's manager provider.
 */
package app.bridge.handler;

import app.common.util.NullChecks;
import app.rx.Consumer2;
import app.webview.YodaLoadingKt;
import app.webview3.WebViewBridge;
import app.webview3.WebViewComponents;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

public final class HideLoadingConsumer<T> implements Consumer2<String> {
    public final YodaBaseWebView view;

    @Override // app.rx.Consumer2
    public void accept(String value) {
        // A patch on this class's entry "1" may replace the whole method.
        if (PatchProxy.applyVoidOneRefs(value, this, HideLoadingConsumer.class, "1")) {
            return;
        }
        YodaBaseWebView yodaBaseWebView = this.view;
        if (yodaBaseWebView == null) {
            return;
        }
        // A patch on YodaLoadingKt entry "9" can take over the release step that otherwise
        // follows.
        if (PatchProxy.applyVoidOneRefs(yodaBaseWebView, null, YodaLoadingKt.class, "9")) {
            return;
        }
        NullChecks.requireArg(yodaBaseWebView, "$this$hideLoading");
        WebViewComponents managerProvider = yodaBaseWebView.getManagerProvider();
        WebViewBridge webViewBridge = null;
        if (managerProvider != null) {
            webViewBridge = managerProvider.getBridge();
        }
        // Nothing happens when the web view has no manager provider or the provider has no bridge.
        if (webViewBridge == null) {
            return;
        }
        webViewBridge.release();
    }

    public HideLoadingConsumer(YodaBaseWebView yodaBaseWebView) {
        this.view = yodaBaseWebView;
    }
}
