/*
 * Wires pull-to-refresh for a slide pager. The constructor reads the data source and the host's
 * view, callback and enabled flag. Only when a view exists and refreshing is enabled does it
 * register as load and page listener and install the refresh and touch listeners. A pull notifies
 * the callback and reloads the source. A newly loaded page or a loading error stops the spinner,
 * and pulling stays available only on the first valid item.
 */
package slide.refresh;

import androidx.annotation.NonNull;

import callback.PullRefreshCallback;

import com.kwai.library.slide.base.widget.SlidePlayRefreshView;
import com.kwai.robust.PatchProxy;

import app.list.PagedDataSource;
import app.list.ProfileFeedDataSourceManager;

import paging.LoadListener;
import paging.LoadStateHelper;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import paging.PageChangeListener;

/**
 * Component responsible for pull-to-refresh
 */
public final class SlideRefreshController implements LoadListener, PageChangeListener {
    public KwaiGrootViewPager layoutManager;
    public PagedDataSource presenter;

    public SlidePlayRefreshView refreshView;
    public PullRefreshCallback refreshCallback;

    /**
     * Copied from the host once at construction, so later changes on the host are not seen.
     */
    public boolean enabled;

    /**
     * @param layoutManager pager that holds the slide items
     * @param manager provides the data source with refreshPageSource, addListener, etc.
     * @param host supplies the refresh view, the refresh callback and whether refreshing is enabled
     */
    public SlideRefreshController(@NonNull KwaiGrootViewPager layoutManager,
                                  @NonNull ProfileFeedDataSourceManager manager,
                                  @NonNull SlideRefreshHost host) {
        if (PatchProxy.applyVoidThreeRefs(layoutManager, manager, host, this, SlideRefreshController.class, "1")) {
            return;
        }
        this.layoutManager = layoutManager;
        // Taken before the early return, so presenter is set even when nothing else gets wired.
        presenter = manager.getDataSource();
        refreshView = host.getRefreshView();
        refreshCallback = host.getRefreshCallback();
        enabled = host.isRefreshEnabled();

        // Without a refresh view or with refreshing disabled there is nothing to set up
        if (refreshView == null || !enabled) {
            return;
        }

        refreshView.setEnabled(true);

        init();
    }

    /**
     * Called only from the constructor, after refreshView is known to be non-null, so the
     * listeners installed here can rely on it.
     */
    private void init() {
        if (PatchProxy.applyVoid(this, SlideRefreshController.class, "2")) {
            return;
        }
        presenter.addListener(this);
        layoutManager.addPageChangeListener(this);

        refreshView.setOnRefreshListener(new PullRefreshListener(this));
        layoutManager.setPullRefreshInterceptor(new PullInterceptor(this));
        // Run last, after all listeners are attached, so the pager's pull flag reflects whether
        // the source already has a page source.
        updatePullToRefreshAvailable();
    }

    private void updatePullToRefreshAvailable() {
        if (PatchProxy.applyVoid(this, SlideRefreshController.class, "3")) {
            return;
        }
        // When reached through init, refreshView is non-null and enabled is true, so pageSource
        // decides the result. For example, enabled with a null pageSource turns pulling off on the
        // pager.
        boolean pullToRefreshAvailable = enabled && presenter.pageSource != null &&
                refreshView != null;
        if (pullToRefreshAvailable) {

            layoutManager.setEnablePullToRefresh(true);
        } else {

            layoutManager.setEnablePullToRefresh(false);
        }
    }

    @Override
    public void onCurrentItemChanged(int firstVisibleItemPosition) {
        if (PatchProxy.applyVoidInt(SlideRefreshController.class, "8", this, firstVisibleItemPosition)) {
            return;
        }
        if (refreshView != null) {
            // Only the first valid item allows pulling. If getFirstValidItemPosition() returns 0,
            // item 0 enables the view and item 3 disables it.
            refreshView.setEnabled(firstVisibleItemPosition == layoutManager.getFirstValidItemPosition());
        }
    }

    /**
     * Nothing happens at load start; the spinner is only stopped in onFinishLoading and onError.
     */
    @Override // LoadListener
    public void onStartLoading(boolean firstPageLoad, boolean empty) {
    }

    @Override // LoadListener
    public void onFinishLoading(boolean newPageLoaded, boolean hasMore) {
        if (PatchProxy.applyVoidBooleanBoolean(SlideRefreshController.class, "6", this, newPageLoaded, hasMore)) {
            return;
        }
        // Only a newly loaded page stops the spinner. A finish without a new page leaves
        // refreshing on.
        if (newPageLoaded) {
            if (refreshView != null) {
                refreshView.setRefreshing(false);
            }
        }
    }

    @Override // LoadListener
    public void onError(boolean loading, Throwable error) {
        if (PatchProxy.applyVoidBooleanObject(SlideRefreshController.class, "7", this, loading, error)) {
            return;
        }
        // An error stops the spinner only when loading is true.
        if (loading) {
            if (refreshView != null) {
                refreshView.setRefreshing(false);
            }
        }
    }

    /**
     * Both this method and onDataChanged use LoadStateHelper's shared default handling.
     */
    @Override // LoadListener
    public boolean shouldNotify() {
        return LoadStateHelper.shouldNotify(this);
    }

    @Override // LoadListener
    public void onDataChanged(boolean changed) {
        LoadStateHelper.onDataChanged(this, changed);
    }

    /**
     * Scroll and selection callbacks are empty; current-item changes arrive through
     * onCurrentItemChanged instead.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Called by PullRefreshListener before the source reloads. A missing callback simply skips the
     * notification.
     */
    void onPullToRefresh() {
        if (PatchProxy.applyVoid(this, SlideRefreshController.class, "5")) {
            return;
        }
        if (refreshCallback != null) {
            refreshCallback.onPullRefresh();
        }
    }
}
