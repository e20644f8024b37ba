/*
 * Handles a pull-down refresh by dispatching a "page-pull-down" event to the web view. It then
 * schedules StopRefreshTask on the UI thread, so the indicator clears after five seconds whatever
 * the page does.
 */
package yoda.page;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.event.EventDispatcher;

import util.ThreadUtils;
import util.EventDefaults;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DefaultPageActionManager pageHolder;

    public RefreshListener(DefaultPageActionManager defaultPageActionManager) {
        this.pageHolder = defaultPageActionManager;
    }

    @Override
    public final void onRefresh() {
        DefaultPageActionManager defaultPageActionManager = this.pageHolder;
        // When PatchProxy handles this step no event is sent, but the stop task is still
        // scheduled, so the indicator never stays on.
        if (!PatchProxy.applyVoid(defaultPageActionManager, DefaultPageActionManager.class, "4")) {
            EventDispatcher.getInstance().dispatch(defaultPageActionManager.webView, "page-pull-down", EventDefaults.DEFAULT_DATA);
        }
        // Stop the refresh indicator after 5 seconds
        ThreadUtils.runOnUiThreadDelayed(new StopRefreshTask(defaultPageActionManager), defaultPageActionManager.lock, 5000L);
    }
}
