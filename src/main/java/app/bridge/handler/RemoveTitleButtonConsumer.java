/*
 * Applies a parsed ButtonParams by hiding that button on the navigator held by the web view's
 * manager provider.
 */
package app.bridge.handler;

import app.common.util.NullChecks;
import app.rx.Consumer2;
import app.webview.YodaTitleBarKt;
import app.webview3.ButtonView;
import app.webview3.WebViewComponents;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;

public final class RemoveTitleButtonConsumer implements Consumer2<ButtonParams> {
    public final YodaBaseWebView webView;

    @Override // app.rx.Consumer2
    public final void accept(ButtonParams params) {
        YodaBaseWebView yodaBaseWebView = this.webView;
        ButtonParams buttonParams = params;
        // A patch on YodaTitleBarKt entry "4" can replace the hide step for this web view and
        // params.
        if (PatchProxy.applyVoidTwoRefs(yodaBaseWebView, buttonParams, null, YodaTitleBarKt.class, "4")) {
            return;
        }
        NullChecks.requireArg(yodaBaseWebView, "$this$removeTitleButton");
        WebViewComponents managerProvider = yodaBaseWebView.getManagerProvider();
        ButtonView buttonView = null;
        if (managerProvider != null) {
            buttonView = managerProvider.getNavigator();
        }
        // With no manager provider or no navigator, the params are dropped without any error.
        if (buttonView == null) {
            return;
        }
        buttonView.hideButton(buttonParams);
    }

    public RemoveTitleButtonConsumer(YodaBaseWebView yodaBaseWebView) {
        this.webView = yodaBaseWebView;
    }
}
