/*
 * When the user pulls to refresh, notifies the controller's callback first and then reloads the
 * page source with argument true.
 */
package slide.refresh;

import com.kwai.library.widget.refresh.RefreshLayout;

public final class PullRefreshListener implements RefreshLayout.OnRefreshListener {
    public final SlideRefreshController owner;

    public PullRefreshListener(SlideRefreshController owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        owner.onPullToRefresh();

        owner.presenter.refreshPageSource(true);
    }
}
