/*
 * Drives a RefreshLayout for a page list. It starts the first refresh on bind, turns the pull
 * gesture into a controller refresh when the network is up, and stops the spinner when loading
 * ends or fails. The PageListController decides whether refreshing and its indicator are enabled,
 * whether to load on bind, and whether to keep spinning after local data. pageCallback is
 * registered on the optional PAGE_LIST between onBind and onUnbind. firstLoad and initialized
 * carry over between binds, so only the first bind that takes the load path can skip its refresh.
 */
package app.listsync;

import android.view.ViewGroup;

import com.kwai.library.widget.refresh.RefreshLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import appcontext.AppContextHolder;
import page.PageListController;
import paging.LoadListener;
import paging.LoadStateHelper;
import paging.PagedList;
import toast.ToastUtils;
import util.NetworkUtils2;

public class PageRefreshPresenter extends PresenterV2 {
    /**
     * Optional extra listener, notified before the controller refresh when the gesture fires while
     * online.
     */
    public RefreshLayout.OnRefreshListener refreshListener;
    public PageListController controller;
    public LoadListener pageCallback;
    /**
     * True when the next bind on the load path should call refresh(); it starts as !hasLoaded()
     * and is set true after any such bind.
     */
    public boolean firstLoad;
    /**
     * Set by the first bind on the load path; afterwards every bind takes that path even if
     * shouldLoadOnBind() is false.
     */
    public boolean initialized;
    /**
     * Whether a refreshing first bind shows the spinner, and the state kept after a local finish
     * that keeps refreshing.
     */
    public boolean refreshOnStart;

    public PagedList pageList;

    public RefreshLayout refreshLayout;


    public PageRefreshPresenter(PageListController pageListController) {
        // pageListController must be non-null, since it is queried before anything else.
        boolean showRefreshing = pageListController.shouldShowRefreshing();
        if (PatchProxy.applyVoidObjectBoolean(PageRefreshPresenter.class, "2", this,
                pageListController, showRefreshing)) {
            return;
        }
        // onStartLoading does nothing; the spinner is started by onBind or by the pull gesture,
        // and this callback only stops it.
        this.pageCallback = new LoadListener() {
            @Override
            public void onStartLoading(boolean firstPage, boolean fromLocal) {
            }

            @Override
            public void onDataChanged(boolean changed) {
                LoadStateHelper.onDataChanged(this, changed);
            }

            @Override
            public boolean isActive() {
                return LoadStateHelper.isActive(this);
            }

            @Override
            public void onError(boolean firstPage, Throwable error) {
                if (PatchProxy.applyVoidBooleanObject(getClass(), "2", this, firstPage, error)) {
                    return;
                }
                // An error stops the spinner only when firstPage is set, refresh is enabled and a
                // layout was found.
                if (firstPage && PageRefreshPresenter.this.isContentReady() &&
                        PageRefreshPresenter.this.refreshLayout != null) {
                    PageRefreshPresenter.this.refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFinishLoading(boolean firstPage, boolean fromLocal) {
                if (PatchProxy.applyVoidBooleanBoolean(getClass(), "1", this, firstPage, fromLocal)) {
                    return;
                }
                if (firstPage && PageRefreshPresenter.this.isContentReady() &&
                        PageRefreshPresenter.this.refreshLayout != null) {
                    // With fromLocal set, keep-refreshing true and the indicator enabled, the spinner
                    // is left at refreshOnStart; every other finish stops it.
                    if (fromLocal) {
                        PageRefreshPresenter pageRefreshPresenter = PageRefreshPresenter.this;
                        Object apply = PatchProxy.apply(pageRefreshPresenter, PageRefreshPresenter.class, "7");
                        if ((apply != PatchProxyResult.class ?
                                ((Boolean) apply).booleanValue() :
                                pageRefreshPresenter.controller.shouldKeepRefreshing()) &&
                                PageRefreshPresenter.this.canLoadMore()) {
                            PageRefreshPresenter.this.refreshLayout.setRefreshing(PageRefreshPresenter.this.refreshOnStart);
                            return;
                        }
                    }
                    PageRefreshPresenter.this.refreshLayout.setRefreshing(false);
                }
            }
        };
        this.controller = pageListController;
        this.refreshOnStart = showRefreshing;

        Object apply = PatchProxy.apply(this, PageRefreshPresenter.class, "6");
        // A controller that has already loaded makes firstLoad false, so the first bind on the
        // load path skips its refresh.
        this.firstLoad = !(apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() :
                pageListController.hasLoaded());
    }

    /**
     * Returns the controller's isRefreshEnabled(); it gates every spinner change and, in onBind,
     * whether the layout is enabled.
     */
    public boolean isContentReady() {
        Object apply = PatchProxy.apply(this, PageRefreshPresenter.class, "5");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : this.controller.isRefreshEnabled();
    }

    /**
     * Returns the controller's isRefreshIndicatorEnabled(); it gates the spinner on a refreshing
     * bind and the kept spinner after local data.
     */
    public boolean canLoadMore() {
        Object apply = PatchProxy.apply(this, PageRefreshPresenter.class, "8");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : this.controller.isRefreshIndicatorEnabled();
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, PageRefreshPresenter.class, "1")) {
            return;
        }
        this.refreshLayout = findByClass(RefreshLayout.class);
        this.pageList = (PagedList) findByName("PAGE_LIST");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, PageRefreshPresenter.class, "4")) {
            return;
        }
        PagedList pagedList = this.pageList;
        if (pagedList != null) {
            pagedList.registerListener(this.pageCallback);
        }
        // With refreshing off the layout is disabled here and never re-enabled below, because that
        // needs isContentReady() too.
        if (!isContentReady()) {
            ViewGroup viewGroup = this.refreshLayout;
            if (viewGroup != null) {
                viewGroup.setEnabled(false);
            }
        }
        // Example: hasLoaded() true and shouldLoadOnBind() true make the first bind skip refresh,
        // because firstLoad is false, and then set firstLoad; any later bind calls refresh().
        if (this.initialized || this.controller.shouldLoadOnBind()) {
            // The layout is enabled and, with refreshOnStart, spinning only for a bind that will
            // refresh, and only when both refresh and its indicator are enabled.
            if (this.refreshLayout != null && isContentReady() && canLoadMore() && this.firstLoad) {
                this.refreshLayout.setEnabled(true);
                if (this.refreshOnStart) {
                    this.refreshLayout.setRefreshing(true);
                }
            }
            if (this.firstLoad && this.pageList != null) {
                this.pageList.refresh();
            }
            this.firstLoad = true;
            this.initialized = true;
        }
        RefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setNestedScrollingEnabled(true);
            // A new RefreshListener is installed on every bind; onUnbind sets it back to null.
            this.refreshLayout.setOnRefreshListener(new RefreshListener());
        }
    }

    @Override
    public void onUnbind() {
        if (PatchProxy.applyVoid(this, PageRefreshPresenter.class, "3")) {
            return;
        }
        PagedList pagedList = this.pageList;
        if (pagedList != null) {
            pagedList.unregisterListener(this.pageCallback);
        }
        RefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
        }
    }

    public class RefreshListener implements RefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            if (PatchProxy.applyVoid(this, RefreshListener.class, "1")) {
                return;
            }
            // Offline the controller is not asked to refresh: a toast is shown and the spinner
            // started by the gesture is stopped.
            if (NetworkUtils2.isNetworkConnected(AppContextHolder.getInstance().getContext())) {
                RefreshLayout.OnRefreshListener listener = PageRefreshPresenter.this.refreshListener;
                if (listener != null) {
                    listener.onRefresh();
                }
                PageRefreshPresenter.this.controller.refresh();
                return;
            }
            ToastUtils.show(2131821822, 2131769383);
            RefreshLayout refreshLayout = PageRefreshPresenter.this.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }
}
