/*
 * Switches the web view's page status to the normal page, and quietly skips it when the view has
 * no manager provider or no page status manager.
 */
package app.rennotro;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import app.webview3.WebViewComponents;
import app.manager.PageStatusManager;
import app.webview.YodaLoadingKt;

public final class ShowNormalPageTask implements Runnable {
    public final YodaBaseWebView webView;

    public ShowNormalPageTask(YodaBaseWebView yodaBaseWebView) {
        this.webView = yodaBaseWebView;
    }

    @Override
    public final void run() {
        YodaBaseWebView webView = this.webView;
        // The patch hook is looked up on the YodaLoadingKt class rather than on this task, so a
        // hook there decides whether this task does anything.
        if (!PatchProxy.applyVoidOneRefs(webView, null, YodaLoadingKt.class, "2")) {
            WebViewComponents managerProvider = webView.getManagerProvider();
            if (managerProvider != null) {
                PageStatusManager statusManager = managerProvider.getPageStatusManager();
                if (statusManager != null) {
                    statusManager.showNormalPage();
                }
            }
        }
    }
}
