/*
 * Watches scrolling on the injected RecyclerView and, when the host allows loading more, asks a
 * LoadMoreChecker whether the next page should be fetched. doInject pulls the RecyclerView, an
 * optional shared checker and an offset. onBind falls back to a checker built on this RecyclerView
 * and attaches the single scroll listener created in the constructor; onUnbind detaches it. Each
 * check reads the host's current page list and interactive area, so those may change between
 * scrolls.
 */
package app.listsync;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import detail.binding.DetailHost;
import paging.PagedList;

public class LoadMorePresenter extends PresenterV2 {
    public RecyclerView.OnScrollListener scrollListener;
    public DetailHost host;
    public LoadMoreChecker loadMoreHelper;
    public int loadMoreOffset;
    public RecyclerView recyclerView;

    public LoadMorePresenter(DetailHost detailHost) {
        if (PatchProxy.applyVoidOneRefs(detailHost, this, LoadMorePresenter.class, "2")) {
            return;
        }
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only state 1, RecyclerView's SCROLL_STATE_DRAGGING, triggers a check; idle and
                // settling states return.
                if ((PatchProxy.applyVoidObjectInt(getClass(), "1", this, recyclerView, newState)) || newState !=
                        1) {
                    return;
                }
                loadMore(recyclerView);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scrolls with a positive dx or dy, toward later items, trigger a check; dx=0
                // with dy=-12 returns.
                if ((PatchProxy.applyVoidObjectIntInt(getClass(), "2", this, recyclerView, dx, dy)) || (dx <= 0 && dy <= 0)) {
                    return;
                }
                loadMore(recyclerView);
            }

            public void loadMore(RecyclerView recyclerView) {
                if (PatchProxy.applyVoidOneRefs(recyclerView, this, getClass(), "3")) {
                    return;
                }
                PagedList pageList = LoadMorePresenter.this.host.getPagedList();
                if (!LoadMorePresenter.this.host.isLoadMoreEnabled() || LoadMorePresenter.this.loadMoreHelper == null) {
                    return;
                }
                // The offset is raised to at least 1: a LOAD_MORE_OFFSET of 0 becomes 1, so
                // loading starts once the last child reaches position itemCount-1.
                LoadMorePresenter.this.loadMoreHelper.checkLoadMore(pageList,
                        LoadMorePresenter.this.host.getInteractiveArea(), Math.max(1, LoadMorePresenter.this.loadMoreOffset));
            }
        };
        this.host = detailHost;
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, LoadMorePresenter.class, "1")) {
            return;
        }
        this.recyclerView = injectByClass(RecyclerView.class);
        this.loadMoreHelper = (LoadMoreChecker) findByName("LOAD_MORE_HELPER");
        this.loadMoreOffset = injectTyped("LOAD_MORE_OFFSET", Integer.class).intValue();
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, LoadMorePresenter.class, "3")) {
            return;
        }
        if (this.loadMoreHelper == null) {
            // Built only when no checker was injected, so one found under LOAD_MORE_HELPER takes
            // precedence.
            this.loadMoreHelper = new LoadMoreChecker(this.recyclerView);
        }
        // Removing first keeps a single registration when onBind runs twice without onUnbind in
        // between.
        this.recyclerView.removeOnScrollListener(this.scrollListener);
        this.recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // recyclerView is still null if doInject never ran, and removal is then skipped.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
        }
    }
}
