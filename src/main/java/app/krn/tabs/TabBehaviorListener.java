/*
 * Offset callback for the tab behavior that refreshes the fragment's view pager scroll state
 * whenever the first reported value is 0; the second value is not used.
 */
package app.krn.tabs;

import com.google.android.material.appbar.KrnMultiTabBehavior;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabScrollViewPager;

import java.util.Objects;

public final class TabBehaviorListener implements KrnMultiTabBehavior.OffsetCallback {
    public final  KrnMultiTabFragment fragment;

    public TabBehaviorListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(int i, int i2) {
        KrnMultiTabFragment fragment = this.fragment;
        int defaultPosition = KrnMultiTabFragment.DEFAULT_POSITION;
        // Throws NullPointerException on a null fragment before the value is checked.
        Objects.requireNonNull(fragment);
        // Any non-zero first value does nothing, and a missing view pager is skipped.
        if (i == 0) {
            KrnMultiTabScrollViewPager krnMultiTabScrollViewPager = fragment.viewPager;
            if (krnMultiTabScrollViewPager != null) {
                krnMultiTabScrollViewPager.refreshScrollState();
            }
        }
    }
}
