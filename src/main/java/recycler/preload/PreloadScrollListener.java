/*
 * Keeps the preloader's last visible position current as the list scrolls. The position is
 * recomputed whenever scrolling settles, and during a scroll only when the strategy accepts that
 * frame's dx/dy. This listener only updates the position; it never runs preload itself.
 */
package recycler.preload;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

public class PreloadScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerPreloader preloader;

    public PreloadScrollListener(RecyclerPreloader preloader) {
        this.preloader = preloader;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if ((PatchProxy.applyVoidObjectInt(PreloadScrollListener.class, "1", this, recyclerView, newState))) {
            return;
        }
        // The last visible position is recomputed once scrolling settles.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.preloader.updateLastVisiblePosition();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        if (PatchProxy.applyVoidObjectIntInt(PreloadScrollListener.class, "2", this, view, dx, dy)) {
            return;
        }
        // The strategy filters individual scroll deltas, so not every onScrolled event triggers a
        // layout-manager query.
        if (this.preloader.strategy.shouldUpdateOnScroll(dx, dy)) {
            this.preloader.updateLastVisiblePosition();
        }
    }

}
