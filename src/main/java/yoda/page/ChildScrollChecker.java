/*
 * Decides for SwipeRefreshLayout whether its child can scroll up, using the web view's vertical
 * scroll offset.
 */
package yoda.page;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ChildScrollChecker implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final DefaultPageActionManager pageHolder;

    public ChildScrollChecker(DefaultPageActionManager defaultPageActionManager) {
        this.pageHolder = defaultPageActionManager;
    }

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View view) {
        // An offset of 0 gives false, so a pull can start a refresh; any positive offset, such as
        // 120, gives true.
        return this.pageHolder.webView.getWebScrollY() > 0;
    }
}
