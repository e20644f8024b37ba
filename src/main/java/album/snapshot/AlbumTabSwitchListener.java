/*
 * Tab-change callback for a PagerSlidingTabStrip that asks the owning AlbumHomeFragment to refresh
 * its tab indicator on each tab change, unless PatchProxy handles the call first.
 */
package album.snapshot;

import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.home.AlbumHomeFragment;

public final class AlbumTabSwitchListener implements PagerSlidingTabStrip.TabChangeListener {
    public final AlbumHomeFragment fragment;

    public AlbumTabSwitchListener(AlbumHomeFragment albumHomeFragment) {
        this.fragment = albumHomeFragment;
    }

    @Override // com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip.TabChangeListener
    public final void onTabChanged() {
        if (!PatchProxy.applyVoid(this, AlbumTabSwitchListener.class, "1")) {
            this.fragment.updateTabIndicator();
        }
    }
}
