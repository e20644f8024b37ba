/*
 * Runnable that injects cookies into the web view it was built with, for the URL that view shows
 * when the task runs, and logs the call first; the patch hook can take over the call, and then
 * this work is skipped.
 */
package app.faceverify;

import com.google.common.collect.ImmutableList;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import app.usage.FrameworkWebview;
import app.webview5.CookieInjectManager;

public final class CookieInitTask implements Runnable {
    public final YodaBaseWebView webView;

    @Override
    public final void run() {
        YodaBaseWebView webView = this.webView;
        ImmutableList<String> keys = CookieInjectManager.keys;
        // Inlined body of the manager's initCookie.
        if (!PatchProxy.applyVoidOneRefs(webView, null, CookieInjectManager.class, "2")) {
            FrameworkWebview.getInstance().info("CookieInjectManager", "initCookie");
            // The URL is read at run time, so the cookies match whatever page is loaded when the
            // task runs, not when it was created.
            CookieInjectManager.injectCookies(webView, webView.getUrl());
        }
    }

    public CookieInitTask(YodaBaseWebView webView) {
        this.webView = webView;
    }
}
