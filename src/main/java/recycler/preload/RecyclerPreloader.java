/*
 * Tracks how far into an adapter items have become visible and walks the items up to that point
 * for preloading. preload recomputes preloadedPosition from the layout manager, iterates items 0
 * through that index, then clears the buffer. The position never moves backwards on its own and is
 * capped at the last adapter index; LayoutPreloadListener resets it to -1.
 * updateLastVisiblePosition does nothing until both recyclerHost and buffer are set.
 */
package recycler.preload;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kwai.robust.PatchProxy;

import detail.binding.DetailHost;
import detail.binding.ItemAdapter;
import strategy.DefaultPreloadStrategy;
import strategy.PreloadStrategy;

public class RecyclerPreloader<T> {

    public PreloadBuffer<T> buffer; // 该成员不为null则表示可用

    /**
     * Highest adapter item index, after the header offset is removed, that counts as reached; -1
     * means none yet.
     */
    public int preloadedPosition;

    public boolean preloadEnabled;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public DetailHost recyclerHost;

    public ItemAdapter<T> itemVisibility;

    @NonNull
    public PreloadStrategy strategy;

    /**
     * 0 subtracts the header count, 2 subtracts headers plus extra items, and any other value
     * applies no offset.
     */
    public int preloadMode;

    public RecyclerPreloader() {
        if (PatchProxy.applyVoid(this, RecyclerPreloader.class, "1")) {
            return;
        }
        this.preloadedPosition = -1;
        this.preloadEnabled = true;
        this.strategy = new DefaultPreloadStrategy();
    }

    public RecyclerPreloader(@NonNull PreloadStrategy strategy) {
        if (PatchProxy.applyVoidOneRefs(strategy, this, RecyclerPreloader.class, "2")) {
            return;
        }
        this.preloadedPosition = -1;
        this.preloadEnabled = true;
        this.strategy = strategy;
    }

    public void requestPreload() {
        if (PatchProxy.applyVoid(this, RecyclerPreloader.class, "9")) {
            return;
        }
        preload();
    }

    public void preload() {
        if (PatchProxy.applyVoid(this, RecyclerPreloader.class, "11")) {
            return;
        }
        // When disabled, neither the position nor the buffer is touched.
        if (!preloadEnabled) {
            return;
        }
        updateLastVisiblePosition();
        preloadUpTo();
        // The buffer is emptied after every pass.
        if (this.buffer != null) {
            this.buffer.clearItems();
        }
    }

    public final void preloadUpTo() {
        if (PatchProxy.applyVoid(this, RecyclerPreloader.class, "14")) {
            return;
        }
        // Inclusive bound: a position of 5 visits items 0 to 5, while -1 visits none.
        for (int i = 0; i <= this.preloadedPosition; i++) {
            T needPreloadItem = this.itemVisibility.getItem(i);
            if (!PatchProxy.applyVoidOneRefs(needPreloadItem, this, RecyclerPreloader.class, "6")) {
                PreloadBuffer<T> currentBuffer = this.buffer;
            }
        }
    }

    public void updateLastVisiblePosition() {
        int maxPosition = -1;
        if (PatchProxy.applyVoid(this, RecyclerPreloader.class, "13")) {
            return;
        }

        int offset = 0;
        // Without a host or a buffer the previous position is kept unchanged.
        if (this.recyclerHost == null || this.buffer == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = this.recyclerHost.getRecyclerView().getLayoutManager();

        // GridLayoutManager extends LinearLayoutManager, so both branches make the same call; any
        // other manager type leaves maxPosition at -1.
        if (layoutManager instanceof GridLayoutManager) {
            maxPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            maxPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered layouts report one last position per span, so the furthest span decides;
            // null lets the manager allocate the array.
            int[] spanLastCompletelyPos = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            for (int i : spanLastCompletelyPos) {
                maxPosition = Math.max(i, maxPosition);
            }
        }

        if (this.preloadMode == 0) {
            offset = this.recyclerHost.getSectionedAdapter().getHeaderCount();
        } else if (this.preloadMode == 2) {
            offset = this.recyclerHost.getSectionedAdapter().getHeaderCount() + this.recyclerHost.getExtraItems().getCount();
        }


        // Example: previous 10, last visible 14, strategy excludes it, 3 headers, 12 items.
        // Minus one is 13, minus 3 is 10, the max with 10 is 10, and min(10, 11) = 10.
        if (!this.strategy.shouldIncludePosition(layoutManager, maxPosition)) {
            maxPosition--;
        }
        // max() stops the position from moving back, and min() caps it at itemCount - 1, which is
        // -1 for an empty adapter.
        this.preloadedPosition = Math.min(Math.max(maxPosition - offset, this.preloadedPosition), this.itemVisibility.getItemCount() - 1);
    }

}
