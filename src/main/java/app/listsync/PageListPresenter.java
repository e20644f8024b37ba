/*
 * Mirrors the injected PagedList's load events onto a LoadingView2: a spinner while loading, an
 * error on failure, and after each finish either an empty state or a no-more tip. The constructor
 * creates one LoadListener and one LoadRunnable. onBind registers that listener; onUnbind
 * unregisters it and clears the view. updateLoadingState is the shared step after data changes.
 * When no pages remain it schedules the LoadRunnable, which calls showNoMoreTip, instead of
 * showing the tip directly.
 */
package app.listsync;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import detail.binding.LoadingView2;
import paging.LoadListener;
import paging.LoadStateHelper;
import paging.PagedList;
import util.FloatUtils;

public class PageListPresenter extends PresenterV2 {
    public Runnable delayedLoad;
    public LoadListener listener;
    public LoadingView2 loadingView;

    public PagedList pageList;

    public PageListPresenter() {
        if (PatchProxy.applyVoid(this, PageListPresenter.class, "2")) {
            return;
        }
        // Kept in a field so onUnbind unregisters the same instance onBind registered;
        // createListener returns a new object on each call.
        this.listener = createListener();
        this.delayedLoad = new LoadRunnable(this);
    }

    public LoadListener createListener() {
        Object apply = PatchProxy.apply(this, PageListPresenter.class, "6");
        return apply != PatchProxyResult.class ? (LoadListener) apply : new LoadListener() {
            @Override
            public void onStartLoading(boolean firstPage, boolean fromLocal) {
                if (PatchProxy.applyVoidBooleanBoolean(getClass(), "1", this, firstPage, fromLocal)) {
                    return;
                }
                PageListPresenter.this.loadingView.showLoading(firstPage);
            }

            @Override
            public void onFinishLoading(boolean firstPage, boolean fromLocal) {
                if (PatchProxy.applyVoidBooleanBoolean(getClass(), "2", this, firstPage, fromLocal)) {
                    return;
                }
                PageListPresenter.this.loadingView.hideLoading();
                // Goes through onDataChanged, so a finished load and a data change both end in
                // updateLoadingState.
                onDataChanged(true);
            }

            @Override
            public void onError(boolean firstPage, Throwable error) {
                if (PatchProxy.applyVoidBooleanObject(getClass(), "3", this, firstPage, error)) {
                    return;
                }
                PageListPresenter.this.loadingView.hideLoading();
                PageListPresenter.this.loadingView.showError(firstPage, error);
            }

            @Override
            public void onDataChanged(boolean changed) {
                if (PatchProxy.applyVoidBoolean(getClass(), "4", this, changed)) {
                    return;
                }
                PageListPresenter.this.updateLoadingState();
            }

            @Override
            public boolean isActive() {
                return LoadStateHelper.isActive(this);
            }
        };
    }

    /**
     * Three outcomes: an empty list shows the empty view and hides the tip; a non-empty list with
     * more pages hides both; a non-empty last page hides the empty view and schedules the tip.
     */
    public void updateLoadingState() {
        if (PatchProxy.applyVoid(this, PageListPresenter.class, "5")) {
            return;
        }
        // pageList and loadingView come from doInject and are used without null checks, so
        // injection must come first.
        if (this.pageList.isEmpty()) {
            this.loadingView.showEmpty();
            this.loadingView.hideNoMoreTip();
            return;
        }
        this.loadingView.hideEmpty();
        if (this.pageList.hasMore()) {
            this.loadingView.hideNoMoreTip();
        } else {
            // Any earlier scheduled run is cancelled before the new one is scheduled, so
            // back-to-back updates leave a single pending run.
            FloatUtils.removeCallbacks(this.delayedLoad);
            FloatUtils.postDelayed(this.delayedLoad, 0L);
        }
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, PageListPresenter.class, "1")) {
            return;
        }
        this.pageList = (PagedList) injectByName("PAGE_LIST");
        this.loadingView = injectByClass(LoadingView2.class);
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, PageListPresenter.class, "3")) {
            return;
        }
        this.pageList.registerListener(this.listener);
    }

    @Override
    public void onUnbind() {
        if (PatchProxy.applyVoid(this, PageListPresenter.class, "4")) {
            return;
        }
        this.pageList.unregisterListener(this.listener);
        this.loadingView.hideLoading();
        this.loadingView.hideEmpty();
        // Cancels a scheduled no-more tip so it does not run after unbind.
        FloatUtils.removeCallbacks(this.delayedLoad);
    }
}
