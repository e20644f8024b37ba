/*
 * Reacts to each new header measurement of a multi-tab fragment in three ordered steps. It resizes
 * the header's scroll range, optionally re-attaches tagged background and foreground views, and
 * then posts a tab scroll. Each step runs only when its PatchProxy hook returns false, so a hook
 * can replace one step without touching the others. All state read and written lives on the
 * fragment: the tab behavior, header offsets, the headerScrollable flag, the app bar, the pager
 * and the content containers.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CustomAppBarLayoutBehavior;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import app.statusbar.BottomSheetUtils;
import krn.bridge.KrnApiService;
import app.krn2.MeasureListener;
import app.navbar.NavItem;
import app.krn.tabs.ResizeDoneRunnable;
import app.krn.tabs.TabScrollRunnable;

public final class KrnMultiTabMeasureListener implements MeasureListener {
    public final KrnMultiTabFragment fragment;
    /**
     * When true, each measure also re-syncs the views tagged "BG" and "FG" into the fragment's
     * bgContent and fgContent.
     */
    public final boolean withColorUpdate;

    public KrnMultiTabMeasureListener(KrnMultiTabFragment krnMultiTabFragment, boolean withColorUpdate) {
        this.fragment = krnMultiTabFragment;
        this.withColorUpdate = withColorUpdate;
    }

    /**
     * Only the measured height is used; the width is ignored.
     */
    @Override
    public final void onMeasure(int width, int height) {
        KrnMultiTabFragment krnMultiTabFragment = this.fragment;
        boolean withColorUpdate = this.withColorUpdate;
        int defaultPosition = KrnMultiTabFragment.DEFAULT_POSITION;
        Objects.requireNonNull(krnMultiTabFragment);
        KrnApiService.INSTANCE.log("KrnMultiTabFragment", "header height:" + height);
        // The header resize step is skipped entirely when the fragment has no tabBehavior yet.
        if (!PatchProxy.applyVoidInt(KrnMultiTabFragment.class, "12", krnMultiTabFragment, height)) {
            CustomAppBarLayoutBehavior customAppBarLayoutBehavior = krnMultiTabFragment.tabBehavior;
            if (customAppBarLayoutBehavior != null) {
                int minHeight = krnMultiTabFragment.headerOffset;
                // A headerOffset of zero or less means there is no minimum height, and only then
                // is the raw height handed to tabBehavior.J.
                if (minHeight <= 0) {
                    customAppBarLayoutBehavior.J(height);
                }
                krnMultiTabFragment.tabBehavior.setHeaderView(krnMultiTabFragment.headerView, height);
                int lastScrollableSize = krnMultiTabFragment.tabBehavior.G();
                // With a minimum height, the scrollable size is height minus minHeight minus
                // headerScrollOffset. For example, 600 − 200 − 50 = 350. Without a minimum height
                // it is 0.
                int scrollableSize = minHeight <= 0 ? 0 : (height - minHeight) - krnMultiTabFragment.headerScrollOffset;
                int sizeDiff = lastScrollableSize - scrollableSize;
                // Changes of 2 or less are ignored. For example, a last size of 350 and a new size
                // of 351 give a difference of 1, so M is not called again and small measure jitter
                // does not reset the range.
                if (Math.abs(sizeDiff) > 2) {
                    KrnApiService.INSTANCE.log("KrnMultiTabFragment", "\u5f53\u524d\u8bbe\u7f6e\u7684scrollableSize:" + scrollableSize);
                    krnMultiTabFragment.tabBehavior.M(scrollableSize);
                }
                // While l0() reports true, headerScrollable is raised and a ResizeDoneRunnable is
                // posted on the app bar 100 ms later.
                if (krnMultiTabFragment.tabBehavior.l0()) {
                    krnMultiTabFragment.headerScrollable = true;
                    krnMultiTabFragment.appBarLayout.postDelayed(new ResizeDoneRunnable(krnMultiTabFragment), 100);
                }
                KrnApiService.INSTANCE.log("KrnMultiTabFragment", "resizeScrollableSize scrollableSize:" + scrollableSize + ", lastScrollableSize:" + lastScrollableSize + " height=" + height + ", minHeight=" + minHeight + ", mLastStickyOffset=" + krnMultiTabFragment.headerScrollOffset + " isResizing=" + krnMultiTabFragment.headerScrollable);
                // Expands the header when the app bar's top, plus the new scrollable size, plus
                // the behavior's offset falls below 0. For example, 0 + 100 + (−300) = −200. The
                // size must also have changed by more than 2, and old plus new must exceed 2 in
                // magnitude.
                if (krnMultiTabFragment.appBarLayout.getTop() + scrollableSize + krnMultiTabFragment.tabBehavior.getTopAndBottomOffset() < 0 && Math.abs(sizeDiff) > 2 && Math.abs(lastScrollableSize + scrollableSize) > 2) {
                    KrnMultiTabScrollViewPager krnMultiTabScrollViewPager = krnMultiTabFragment.viewPager;
                    AppBarLayout appBarLayout = krnMultiTabFragment.appBarLayout;
                    // Unless hook "13" takes over, the pager is scrolled to the top first and the
                    // app bar is then expanded with animation.
                    if (!PatchProxy.applyVoidObjectObjectBoolean(KrnMultiTabFragment.class, "13", krnMultiTabFragment, krnMultiTabScrollViewPager, appBarLayout, false)) {
                        if (krnMultiTabScrollViewPager != null) {
                            KrnMultiTabFragment.scrollToTop(krnMultiTabScrollViewPager);
                        }
                        appBarLayout.setExpanded(true, true);
                    }
                }
                // The pager is asked to lay out again on every measure that reaches this block,
                // even when no size changed.
                krnMultiTabFragment.viewPager.requestLayout();
            }
        }
        if (!PatchProxy.applyVoidBoolean(KrnMultiTabFragment.class, "37", krnMultiTabFragment, withColorUpdate)) {
            if (withColorUpdate) {
                // Before initialization both containers are emptied. After initialization each
                // container either receives the matching tagged NavItem from the React Native view
                // or is cleared when no such item is found.
                if (krnMultiTabFragment.initialized) {
                    BottomSheetUtils bottomSheetUtils = BottomSheetUtils.INSTANCE;
                    View bgView = bottomSheetUtils.findChildByTag(krnMultiTabFragment.rnFragment.getView(), "BG");
                    if (bgView instanceof NavItem) {
                        ((NavItem) bgView).attachTo(krnMultiTabFragment.bgContent);
                    } else {
                        krnMultiTabFragment.clearChildren(krnMultiTabFragment.bgContent);
                    }
                    View fgView = bottomSheetUtils.findChildByTag(krnMultiTabFragment.rnFragment.getView(), "FG");
                    if (fgView instanceof NavItem) {
                        ((NavItem) fgView).attachTo(krnMultiTabFragment.fgContent);
                    } else {
                        krnMultiTabFragment.clearChildren(krnMultiTabFragment.fgContent);
                    }
                } else {
                    krnMultiTabFragment.clearChildren(krnMultiTabFragment.bgContent, krnMultiTabFragment.fgContent);
                }
            }
        }
        // The tab scroll is posted rather than run at once, and only when both the pager and its
        // page-change listener exist.
        if (!PatchProxy.applyVoid(krnMultiTabFragment, KrnMultiTabFragment.class, "36")) {
            ViewGroup viewGroup = krnMultiTabFragment.viewPager;
            if (viewGroup != null && krnMultiTabFragment.pageChangeListener != null) {
                viewGroup.post(new TabScrollRunnable(krnMultiTabFragment));
            }
        }
    }
}
