/*
 * Decides from the RecyclerView's current layout whether the last attached child is close enough
 * to the end to ask the PagedList for its next page. hasItems rejects missing or empty lists.
 * checkLoadMore compares the last child's position with the item count minus a threshold passed in
 * by the caller. Two flags, both false after construction, choose where that count and position
 * are read from.
 */
package app.listsync;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import detail.binding.ItemAdapter;
import paging.PagedList;

public class LoadMoreChecker {
    public boolean useAdapterCount;
    public boolean useLayoutPosition;
    public RecyclerView recyclerView;

    public LoadMoreChecker(RecyclerView recyclerView) {
        if (PatchProxy.applyVoidObjectBooleanBoolean(LoadMoreChecker.class, "1", this, recyclerView,
                false, false)) {
            return;
        }
        this.useAdapterCount = false;
        this.useLayoutPosition = false;
        this.recyclerView = recyclerView;
    }

    public boolean hasItems(PagedList pagedList) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pagedList, this, LoadMoreChecker.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // A null list or null item collection counts as empty, so checkLoadMore never calls
        // loadMore on a null list.
        return pagedList != null && pagedList.getItems() != null && !pagedList.getItems().isEmpty();
    }

    public void checkLoadMore(PagedList pagedList, ItemAdapter itemAdapter, int i) {
        if (PatchProxy.applyVoidObjectObjectInt(LoadMoreChecker.class, "3", this, pagedList,
                itemAdapter, i)) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager != null && itemAdapter != null && layoutManager.getChildCount() > 0 &&
                hasItems(pagedList)) {
            // useAdapterCount switches the count from the layout manager's item count to the
            // adapter's own getCount.
            int itemCount = this.useAdapterCount ? itemAdapter.getCount() : layoutManager.getItemCount();
            // The child at the highest index is treated as the furthest item currently laid out.
            View childAt = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
            // Example for the check below: with 20 items and i=3, loading starts once this
            // position is 17 or more, and only while the adapter reports it is not already
            // loading.
            int viewLayoutPosition =
                    this.useLayoutPosition ? ((RecyclerView.LayoutParams) childAt
                            .getLayoutParams()).getViewLayoutPosition() :
                            ((RecyclerView.LayoutParams) childAt.getLayoutParams())
                                    .getViewAdapterPosition();
            // Load more once the last child is within i items of the end
            if (viewLayoutPosition >= itemCount - i && !itemAdapter.isLoading()) {
                pagedList.loadMore();
            }
        }
    }
}
