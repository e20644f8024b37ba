/*
 * Global-layout callback that starts a preload once after layout. It unregisters itself from the
 * RecyclerView's observer, resets the owner's preloadedPosition to -1 so the next pass starts from
 * scratch, and then runs preload.
 */
package recycler.preload;

import android.view.ViewTreeObserver;

import com.kwai.robust.PatchProxy;

public class LayoutPreloadListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerPreloader owner;

    public LayoutPreloadListener(RecyclerPreloader preloader) {
        this.owner = preloader;
    }

    @Override
    public void onGlobalLayout() {
        if (PatchProxy.applyVoid(this, LayoutPreloadListener.class, "1")) {
            return;
        }
        // Without a RecyclerView the listener cannot be removed, so it stays registered and tries
        // again on the next layout.
        if (this.owner.recyclerHost.getRecyclerView() == null) {
            return;
        }
        this.owner.recyclerHost.getRecyclerView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.owner.preloadedPosition = -1;
        this.owner.preload();
    }

}
