/*
 * Handles a back press: it navigates the web view back when there is history. Otherwise it applies
 * the status bar position and finishes the activity.
 */
package yoda.page;

import android.webkit.WebView;

public final class BackPressTask implements Runnable {
    public final DefaultPageActionManager pageHolder;

    public BackPressTask(DefaultPageActionManager defaultPageActionManager) {
        this.pageHolder = defaultPageActionManager;
    }

    @Override
    public final void run() {
        DefaultPageActionManager defaultPageActionManager = this.pageHolder;
        WebView webView = defaultPageActionManager.webView;
        // A null web view counts as having no history, so the page closes.
        if (webView == null || !webView.canGoBack()) {
            defaultPageActionManager.applyStatusBarPosition();
            defaultPageActionManager.activity.finish();
            return;
        }
        defaultPageActionManager.webView.goBack();
    }
}
