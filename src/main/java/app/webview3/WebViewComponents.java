/*
 * Accessors that gather one web view's bridge, button view, result callback, page client and page
 * status manager.
 */
package app.webview3;

import app.manager.PageStatusManager;

public interface WebViewComponents {
    WebViewBridge getBridge();

    ButtonView getNavigator();

    ResultCallback getClientHelper();

    YodaWebViewClient getLifecycleHelper();

    PageStatusManager getPageStatusManager();
}
