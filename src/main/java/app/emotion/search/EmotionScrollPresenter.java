/*
 * Loads the next page of a horizontal emotion list as the user nears its end. The constructor
 * builds one scroll listener. When a drag starts or the list moves horizontally, that listener
 * checks three things: the paginator has items, it has more pages, and the list can no longer
 * scroll right. If all hold, it calls loadMore. onBind attaches that listener to the RecyclerView,
 * removing it first so that repeated binds leave a single registration.
 */
package app.emotion.search;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import paging.PagedList;
import pagedlistutil.PagedListUtils;

public class EmotionScrollPresenter extends PresenterV2 {
    /**
     * Built once per presenter, so the remove-then-add in onBind finds and replaces this same
     * instance.
     */
    public RecyclerView.OnScrollListener scrollListener;

    public RecyclerView recyclerView;

    public PagedList paginator;

    public EmotionScrollPresenter(RecyclerView recyclerView, PagedList paginator) {
        if (PatchProxy.applyVoidTwoRefs(recyclerView, paginator, this, EmotionScrollPresenter.class, "1")) {
            return;
        }

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.applyVoidObjectInt(getClass(), "1", this, recyclerView, newState)) {
                    return;
                }
                // State 1 is RecyclerView's dragging state, so a load check also runs as soon as
                // the user starts dragging.
                if (newState == 1) {
                    this.loadMoreIfNeeded(recyclerView);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.applyVoidObjectIntInt(getClass(), "2", this, recyclerView, dx, dy)) {
                    return;
                }
                // Only horizontal movement triggers the check; a scroll with dx 0 is ignored.
                if (dx != 0) {
                    this.loadMoreIfNeeded(recyclerView);
                }

            }

            public void loadMoreIfNeeded(RecyclerView recyclerView) {
                if (PatchProxy.applyVoidOneRefs(recyclerView, this, getClass(), "3")) {
                    return;
                }
                // With no child views laid out there is no end of the list in view, so no load is
                // attempted.
                int childCount = recyclerView.getChildCount();
                if (childCount > 0) {
                    PagedList paginator = EmotionScrollPresenter.this.paginator;
                    // Patchable check: the list has items and more pages to load
                    Object result = PatchProxy.applyOneRefs(paginator, null, PagedListUtils.class, "1");
                    // Without a patch result, canLoadMore is true only for a non-null paginator
                    // with a non-empty item list and hasMore; for example, three items with
                    // hasMore true gives true, and zero items gives false.
                    boolean canLoadMore = result != PatchProxyResult.class ? ((Boolean) result).booleanValue()
                            : paginator != null && paginator.getItems() != null && !paginator.getItems().isEmpty() && paginator.hasMore();
                    // canScrollHorizontally(1) being false means the list is at its right edge, so
                    // a page is requested only once the last items are in view.
                    if (canLoadMore && !EmotionScrollPresenter.this.paginator.isEmpty() && !recyclerView.canScrollHorizontally(1)) {
                        EmotionScrollPresenter.this.paginator.loadMore();
                    }
                }

            }
        };

        this.recyclerView = recyclerView;
        this.paginator = paginator;
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, EmotionScrollPresenter.class, "2")) {
            return;
        }
        // 防止重复绑定
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }
}
