/*
 * JavaScript bridge for a WebView2 whose access policy is a BridgeWhiteListPolicy, so host-based
 * command filtering governs what pages can call.
 */
package app.webview4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

import app.rennotro.YodaJsBridge;

import org.jetbrains.annotations.NotNull;

import yoda.bridge.BridgeAccessPolicy;

public class YodaBridgeWrapper extends YodaJsBridge {
    @NotNull
    public final WebView2 webView;

    public YodaBridgeWrapper(@NotNull WebView2 webView) {
        super(webView);
        this.webView = webView;
    }

    @Override // app.rennotro.YodaJsBridge
    @NotNull
    public BridgeAccessPolicy createBridgePolicy() {
        Object apply = PatchProxy.apply(this, YodaBridgeWrapper.class, "1");
        // The policy holds the view only through a WeakReference, so it does not keep the view
        // alive; each call creates a new policy.
        return apply != PatchProxyResult.class ? (BridgeAccessPolicy) apply : new BridgeWhiteListPolicy(new WeakReference(this.webView));
    }
}
