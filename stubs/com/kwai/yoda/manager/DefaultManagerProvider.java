// Stand-in for the Yoda SDK's default manager provider: the page's managers built from the container's default ones.
package com.kwai.yoda.manager;

import android.app.Activity;
import android.view.View;

import com.kwai.ksquan.R;
import com.kwai.yoda.bridge.YodaBaseWebView;

import app.manager.PageStatusManager;
import app.webview3.ButtonView;
import app.webview3.ResultCallback;
import app.webview3.WebViewBridge;
import app.webview3.WebViewComponents;
import app.webview3.YodaWebViewClient;
import yoda.page.DefaultPageActionManager;
import yoda.page.PageStateController;
import yoda.page.StatusBarHelper;
import yoda.page.TitleBarController;

public class DefaultManagerProvider implements WebViewComponents {
    private final PageStateController pageStateController;
    private final StatusBarHelper statusBarHelper;
    private final DefaultPageActionManager pageActionManager;
    private final TitleBarController titleBarController;

    // rootView holds the page's error layout, loading view and transition view.
    public DefaultManagerProvider(Activity activity, View rootView, YodaBaseWebView webView) {
        pageStateController = new PageStateController(rootView, webView);
        statusBarHelper = new StatusBarHelper(activity, webView);
        pageActionManager = new DefaultPageActionManager(activity, webView);
        // The title bar's parent also holds its bottom border line.
        View titleBar = rootView.findViewById(R.id.title_bar);
        titleBarController = titleBar != null ? new TitleBarController((View) titleBar.getParent(), webView) : null;
    }

    @Override
    public WebViewBridge getBridge() {
        return pageStateController;
    }

    @Override
    public ButtonView getNavigator() {
        return titleBarController;
    }

    @Override
    public ResultCallback getClientHelper() {
        return statusBarHelper;
    }

    @Override
    public YodaWebViewClient getLifecycleHelper() {
        return pageActionManager;
    }

    @Override
    public PageStatusManager getPageStatusManager() {
        return pageStateController::stop;
    }
}
