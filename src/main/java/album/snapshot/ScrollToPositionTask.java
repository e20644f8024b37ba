/*
 * Runnable that scrolls an AlbumAssetFragment's grid vertically, passing through the AlbumFragment
 * and AlbumAssetFragment PatchProxy checks on the way. The smooth flag picks a long interpolated
 * scroll by at least the current scroll offset. Otherwise a plain smooth scroll runs by the
 * requested offset clamped at zero. The fragment field must hold an AlbumAssetFragment, since both
 * branches cast it.
 */
package album.snapshot;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.home.AlbumAssetFragment;
import com.velbeno.gifshow.album.home.AlbumFragment;

import interpolator.ScrollInterpolator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionTask implements Runnable {
    public final Fragment fragment;
    /**
     * Requested vertical scroll distance in pixels; each branch adjusts it differently in run.
     */
    public final int offset;
    public final AlbumFragment albumFragment;
    public final int index;
    public final boolean smooth;
    public final int extraValue;

    public ScrollToPositionTask(Fragment fragment, int offset, AlbumFragment albumFragment, int index, boolean smooth, int extraValue) {
        this.fragment = fragment;
        this.offset = offset;
        this.albumFragment = albumFragment;
        this.index = index;
        this.smooth = smooth;
        this.extraValue = extraValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When PatchProxy handles run, neither branch nor the exit call below runs.
        if (!PatchProxy.applyVoidWithListener(this, ScrollToPositionTask.class, "1")) {
            if (this.smooth) {
                AlbumFragment albumFragment = this.albumFragment;
                AlbumAssetFragment albumAssetFragment = (AlbumAssetFragment) this.fragment;
                int scrollOffset = this.offset;
                Objects.requireNonNull(albumFragment);
                if (!PatchProxy.applyVoidObjectInt(AlbumFragment.class, "79", albumFragment, albumAssetFragment, scrollOffset)) {
                    Intrinsics.checkParameterIsNotNull(albumAssetFragment, "fragment");
                    Objects.requireNonNull(albumAssetFragment);
                    if (!PatchProxy.applyVoidInt(AlbumAssetFragment.class, "58", albumAssetFragment, scrollOffset)) {
                        RecyclerView recyclerView = albumAssetFragment.getViewBinder().getRecyclerView();
                        // A missing RecyclerView counts as offset 0, and the scroll below is then
                        // skipped.
                        int computeVerticalScrollOffset = recyclerView != null ? recyclerView.computeVerticalScrollOffset() : 0;
                        RecyclerView recyclerView2 = albumAssetFragment.getViewBinder().getRecyclerView();
                        if (recyclerView2 != null) {
                            // Scrolls by the larger of the current scroll offset and the requested
                            // one. Example: a current offset of 1200 and a request of 400 scroll
                            // by 1200, while a current offset of 100 and a request of 400 scroll
                            // by 400.
                            if (computeVerticalScrollOffset > scrollOffset) {
                                scrollOffset = computeVerticalScrollOffset;
                            }
                            // The scroll uses ScrollInterpolator with a fixed duration of 3000 ms.
                            recyclerView2.smoothScrollBy(0, scrollOffset, new ScrollInterpolator(), 3000);
                        }
                    }
                }
            } else {
                AlbumFragment albumFragment2 = this.albumFragment;
                AlbumAssetFragment albumAssetFragment2 = (AlbumAssetFragment) this.fragment;
                int requestedOffset = this.offset;
                Objects.requireNonNull(albumFragment2);
                if (!PatchProxy.applyVoidObjectInt(AlbumFragment.class, "78", albumFragment2, albumAssetFragment2, requestedOffset)) {
                    Intrinsics.checkParameterIsNotNull(albumAssetFragment2, "fragment");
                    // Negative offsets clamp to 0, so this branch never scrolls upward; for
                    // example, -50 becomes 0 and 300 stays 300.
                    int scrollDistance = requestedOffset > 0 ? requestedOffset : 0;
                    Objects.requireNonNull(albumAssetFragment2);
                    if (!PatchProxy.applyVoidIntInt(AlbumAssetFragment.class, "57", albumAssetFragment2, 0, scrollDistance)) {
                        RecyclerView recyclerView3 = albumAssetFragment2.getViewBinder().getRecyclerView();
                        if (recyclerView3 != null) {
                            recyclerView3.smoothScrollBy(0, scrollDistance);
                        }
                    }
                }
            }
            PatchProxy.onMethodExit(ScrollToPositionTask.class, "1");
        }
    }
}
