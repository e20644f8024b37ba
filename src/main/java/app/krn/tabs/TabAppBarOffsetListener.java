/*
 * App bar offset listener for a KrnMultiTabFragment. On each accepted new offset it records the
 * value, tells React Native through krn_multi_tabs_stick_event whether the tab bar is at the top,
 * refreshes the view pager's scroll state at offset 0, and forwards the offset to the fragment.
 */
package app.krn.tabs;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CustomAppBarLayoutBehavior;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabScrollViewPager;
import com.kwai.robust.PatchProxy;
import krn.bridge.KrnApiService;

public final class TabAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final  KrnMultiTabFragment fragment;

    public TabAppBarOffsetListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        KrnMultiTabFragment krnMultiTabFragment = this.fragment;
        // Offsets are ignored while retryCount is positive (TabPageChangeListener writes it) and
        // when equal to the last value stored in loadCount, so a repeated offset does nothing.
        if (krnMultiTabFragment.retryCount <= 0 && krnMultiTabFragment.loadCount != verticalOffset) {
            krnMultiTabFragment.loadCount = verticalOffset;
            if (!PatchProxy.applyVoidInt(KrnMultiTabFragment.class, "4", krnMultiTabFragment, verticalOffset)) {
                CustomAppBarLayoutBehavior customAppBarLayoutBehavior = krnMultiTabFragment.tabBehavior;
                if (customAppBarLayoutBehavior != null && krnMultiTabFragment.rnFragment != null) {
                    // The bar counts as stuck when tabBehavior.G() plus the offset is at most
                    // zero: if G() returns 300, offset -300 gives 0 and sends TRUE, while -200
                    // gives 100. TRUE is sent on every new offset that meets this.
                    if (customAppBarLayoutBehavior.G() + verticalOffset <= 0) {
                        krnMultiTabFragment.fragmentReady = true;
                        KrnApiService.INSTANCE.logInfo("KrnMultiTabFragment", "TabBar sliding to the top");
                        krnMultiTabFragment.dispatchRnEvent("krn_multi_tabs_stick_event", Boolean.TRUE);
                    } else if (krnMultiTabFragment.fragmentReady) {
                        krnMultiTabFragment.fragmentReady = false;
                        KrnApiService.INSTANCE.logInfo("KrnMultiTabFragment", "TabBar leaving the top");
                        krnMultiTabFragment.dispatchRnEvent("krn_multi_tabs_stick_event", Boolean.FALSE);
                    }
                }
            }
            if (verticalOffset == 0) {
                KrnMultiTabScrollViewPager krnMultiTabScrollViewPager = krnMultiTabFragment.viewPager;
                if (krnMultiTabScrollViewPager != null) {
                    krnMultiTabScrollViewPager.refreshScrollState();
                }
            }
            // Only accepted offsets are forwarded; repeated or gated ones never reach the
            // fragment.
            krnMultiTabFragment.onAppBarOffsetChanged(appBarLayout, verticalOffset);
        }
    }
}
