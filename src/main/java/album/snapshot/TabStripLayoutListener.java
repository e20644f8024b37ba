/*
 * One-shot global-layout listener: on the tab strip's next layout pass it unregisters itself from
 * the strip's ViewTreeObserver and has the AlbumHomeFragment update its tab indicator.
 */
package album.snapshot;

import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.home.AlbumHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TabStripLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AlbumHomeFragment fragment;

    public TabStripLayoutListener(AlbumHomeFragment albumHomeFragment) {
        this.fragment = albumHomeFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        if (!PatchProxy.applyVoid(this, TabStripLayoutListener.class, "1")) {
            HorizontalScrollView mTabStrip = this.fragment.mTabStrip;
            Intrinsics.checkExpressionValueIsNotNull(mTabStrip, "mTabStrip");
            // Removed before the update, so later layout passes, including any that
            // updateTabIndicator triggers, do not call it again.
            mTabStrip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.fragment.updateTabIndicator();
        }
    }
}
