/*
 * Deferred action that, when invoked, installs the left2 button on a web page's action bar from
 * page button params, with a JsBridge.ButtonCallback1 built from the bridge, the bridge context
 * and the web view. All inputs are captured in the constructor. invoke either returns a result
 * supplied by PatchProxy or runs the body and returns Unit.
 */
package app.webview.action;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.JsBridge;
import com.velbeno.gifshow.webview.jsmodel.ui.JsPageButtonParams;
import com.velbeno.gifshow.webview.view.WebActionBarController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.webview4.WebView2;
import app.bridge13.BridgeContext;

public final class PageButtonAction1 implements Function0 {
    /**
     * Named webView but holds the action bar controller; it may be null, and then invoke sets
     * nothing but still returns Unit.
     */
    public final WebActionBarController webView;
    public final JsPageButtonParams buttonParams;
    public final JsBridge webViewHost;
    public final BridgeContext bridgeContext;
    public final WebView2 webViewRef;

    public PageButtonAction1(WebActionBarController actionBarController, JsPageButtonParams pageButtonParams, JsBridge host, BridgeContext bridgeContext, WebView2 webView) {
        this.webView = actionBarController;
        this.buttonParams = pageButtonParams;
        this.webViewHost = host;
        this.bridgeContext = bridgeContext;
        this.webViewRef = webView;
    }

    @Override
    public final Object invoke() {
        WebActionBarController actionBarController = this.webView;
        JsPageButtonParams pageButtonParams = this.buttonParams;
        JsBridge this$0 = this.webViewHost;
        BridgeContext bridgeContext = this.bridgeContext;
        WebView2 webView = this.webViewRef;
        // A PatchProxy result other than the PatchProxyResult.class sentinel is returned as Unit,
        // which skips the body and onMethodExit.
        if (PatchProxy.isSupport2(JsBridge.class, "43")) {
            Object res = PatchProxy.apply(new Object[]{actionBarController, pageButtonParams, this$0, bridgeContext, webView}, (Object)null, JsBridge.class, "43");
            if (res != PatchProxyResult.class) {
                return (Unit)res;
            }
        }

        // Every captured value except the controller must be non-null; a null one throws here,
        // before any button is set.
        Intrinsics.checkNotNullParameter(pageButtonParams, "$pageButtonParams");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bridgeContext, "$bridgeContext");
        Intrinsics.checkNotNullParameter(webView, "$webView");
        if (actionBarController != null) {
            actionBarController.setLeft2Button(pageButtonParams, new JsBridge.ButtonCallback1(this$0, bridgeContext, webView));
        }

        Unit result = Unit.INSTANCE;
        PatchProxy.onMethodExit(JsBridge.class, "43");
        return result;
    }
}
