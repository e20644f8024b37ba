/*
 * Per-webview bridge session bound for life to the WebViewContext passed at construction.
 * Subclasses supply the initialisation, page-start, page-finish and release hooks, plus an
 * optional BridgeCallback.
 */
package app.bridge12;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.webview.WebViewContext;

public abstract class WebBridgeSession {
    @NotNull public final WebViewContext webView;

    /**
     * @param webview yoda webview
     */
    public WebBridgeSession(@NotNull WebViewContext webview) {
        this.webView = webview;
    }

    public abstract void initialize();

    public abstract @Nullable BridgeCallback getCallback();

    public abstract void release();

    public abstract void onPageStarted();

    public abstract void onPageFinished();
}
