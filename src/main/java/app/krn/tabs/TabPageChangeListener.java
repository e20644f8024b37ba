/*
 * Monitor callback that stores its third argument in the fragment's retryCount, forwards it as an
 * app bar offset, and refreshes the view pager's scroll state when the first argument is 2 and the
 * third is 0.
 */
package app.krn.tabs;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabScrollViewPager;

import app.view.layout.KrnPerfMonitor;

public final class TabPageChangeListener implements KrnPerfMonitor {
    public final  KrnMultiTabFragment fragment;

    public TabPageChangeListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(int i, float f, int i2) {
        KrnMultiTabFragment krnMultiTabFragment = this.fragment;
        // TabAppBarOffsetListener ignores app bar offsets while this value is above zero.
        krnMultiTabFragment.retryCount = i2;
        krnMultiTabFragment.onAppBarOffsetChanged(krnMultiTabFragment.appBarLayout, i2);
        // Both conditions must hold: a first argument of 2 with a non-zero third one skips the
        // refresh.
        if (i == 2 && i2 == 0) {
            KrnMultiTabScrollViewPager krnMultiTabScrollViewPager = krnMultiTabFragment.viewPager;
            if (krnMultiTabScrollViewPager != null) {
                krnMultiTabScrollViewPager.refreshScrollState();
            }
        }
    }
}
