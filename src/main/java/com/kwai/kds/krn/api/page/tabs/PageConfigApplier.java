/*
 * Runnable that pushes a parsed KrnMultiTabConfig onto a KrnMultiTabFragment together with its tab
 * items. It does nothing when the activity is gone; otherwise it configures the view pager's
 * scrolling, margins, background and corner rounding, then the header behavior's refresh mode,
 * clipping, fling, offsets and pull-refresh height. It then hands the items to the adapter through
 * ThreadUtils.runOnUiThread, selects the configured tab, reports the layout ready and listens for
 * header size changes. Sizes arrive in dp and are converted to pixels here.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.text.TextUtils;
import android.view.ViewGroup;

import app.statusbar.BottomSheetUtils;

import com.google.android.material.appbar.KrnMultiTabBehavior;
import com.kwai.robust.PatchProxy;

import device.DeviceUtil;

import app.base2.DimensionUtils;

import java.util.List;
import java.util.Objects;

import launch.RnLaunchModel;

import app.pager2.ScrollControlledViewPager;

import app.krn.tabs.MultiTabPagerAdapter;
import app.krn.tabs.SetFragmentsRunnable;
import app.krn.tabs.TabResizeListener;

import util.ThreadUtils;

public final class PageConfigApplier implements Runnable {
  public final KrnMultiTabFragment fragment;
  public final KrnMultiTabConfig pageConfig;
  /**
   * Tab items for the adapter; the list size also bounds pageConfig.index.
   */
  public final List items;

  @Override
  public final void run() {
    KrnMultiTabFragment fragment = this.fragment;
    KrnMultiTabConfig pageConfig = this.pageConfig;
    List items = this.items;
    // A null or finishing activity means the fragment is going away, so none of the config is
    // applied.
    if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
      return;
    }

    fragment.updateContentWidth();
    KrnMultiTabConfig.PagerConfig viewPagerConfig = pageConfig.pageConfig;
    // Blocks guarded by PatchProxy run only when the patch call reports that it did not handle
    // them.
    if (!PatchProxy.applyVoidOneRefs(viewPagerConfig, fragment, KrnMultiTabFragment.class, "34")) {
      ScrollControlledViewPager viewPager = fragment.viewPager;

      if (viewPager != null && viewPagerConfig != null) {
        viewPager.setScrollable(!viewPagerConfig.disableScroll);
        // The cast assumes the pager's layout params are MarginLayoutParams; any other type throws
        // here.
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        params.leftMargin = DimensionUtils.dpToPx((float) viewPagerConfig.leftMargin);
        params.rightMargin = DimensionUtils.dpToPx((float) viewPagerConfig.rightMargin);
        params.topMargin = DimensionUtils.dpToPx((float) viewPagerConfig.topMargin);
        params.bottomMargin = DimensionUtils.dpToPx((float) viewPagerConfig.bottomMargin);
        viewPager.setBackgroundColor(DeviceUtil.isDarkMode() ? viewPagerConfig.darkModeBackgroundColor : viewPagerConfig.backgroundColor);
        RnLaunchModel launchModel = fragment.launchModel;
        // A launch model with a non-empty bgColor restyles the pager through BottomSheetUtils on
        // top of the config background just set; otherwise the config color is set again.
        if (launchModel != null && !TextUtils.isEmpty(launchModel.getBgColor())) {
          BottomSheetUtils.INSTANCE.applyStyle(viewPager, launchModel);
        } else {
          viewPager.setBackgroundColor(
                  DeviceUtil.isDarkMode() ? viewPagerConfig.darkModeBackgroundColor : viewPagerConfig.backgroundColor);
        }
        KrnMultiTabScrollViewPager scrollPager = fragment.viewPager;
        double borderRadius = viewPagerConfig.borderRadius;
        double borderTopLeftRadius = viewPagerConfig.borderTopLeftRadius;
        double borderTopRightRadius = viewPagerConfig.borderTopRightRadius;
        double borderBottomLeftRadius = viewPagerConfig.borderBottomLeftRadius;
        double borderBottomRightRadius = viewPagerConfig.borderBottomRightRadius;
        Objects.requireNonNull(scrollPager);
        if (!PatchProxy.isSupport(KrnMultiTabScrollViewPager.class) || !PatchProxy.applyVoid(new Object[]{Double.valueOf(borderRadius), Double.valueOf(borderTopLeftRadius), Double.valueOf(borderTopRightRadius), Double.valueOf(borderBottomLeftRadius), Double.valueOf(borderBottomRightRadius)}, scrollPager, KrnMultiTabScrollViewPager.class, "10")) {
          // The outline uses a single radius, the largest of the five. Example:
          // borderTopLeftRadius 8 and borderTopRightRadius 8 with the rest 0 give 8 dp and mode
          // TOP, so the bottom corners are pushed out of view and stay square.
          double maxRadius = Math.max(borderRadius, Math.max(Math.max(Math.max(borderTopLeftRadius, borderTopRightRadius), borderBottomLeftRadius),
                  borderBottomRightRadius));

          // The radius goes in before the mode, because setCornerMode widens the bounds by the
          // current radius.
          scrollPager.cornerHelper.setRadius(DimensionUtils.dpToPx((float) maxRadius));
          // borderRadius above 0 wins over any per-corner value. Combinations without a branch,
          // such as three rounded corners or two diagonal ones, call no setCornerMode: bounds stay
          // at the plain size from setRadius, so every corner gets the largest radius until the
          // next size change re-applies the stored mode. With all radii 0 the radius is 0 and the
          // outline is a plain rectangle.
          if (borderRadius > 0) {
            scrollPager.cornerHelper.setCornerMode(KrnMultiTabScrollViewPager.CornerMode.ALL);
          } else if (borderTopLeftRadius > 0 && borderTopRightRadius <= 0 && borderBottomLeftRadius <= 0 && borderBottomRightRadius <= 0) {
            scrollPager.cornerHelper.setCornerMode(KrnMultiTabScrollViewPager.CornerMode.TOP_LEFT);
          } else if (borderTopLeftRadius <= 0 && borderTopRightRadius > 0 && borderBottomLeftRadius <= 0 && borderBottomRightRadius <= 0) {
            scrollPager.cornerHelper.setCornerMode(KrnMultiTabScrollViewPager.CornerMode.TOP_RIGHT);
          } else if (borderTopLeftRadius <= 0 && borderTopRightRadius <= 0 && borderBottomLeftRadius > 0 && borderBottomRightRadius <= 0) {
            scrollPager.cornerHelper.setCornerMode(KrnMultiTabScrollViewPager.CornerMode.BOTTOM_LEFT);
          } else if (borderTopLeftRadius <= 0 && borderTopRightRadius <= 0 && borderBottomLeftRadius <= 0 && borderBottomRightRadius > 0) {
            scrollPager.cornerHelper.setCornerMode(KrnMultiTabScrollViewPager.CornerMode.BOTTOM_RIGHT);
          } else if (borderTopLeftRadius > 0 && borderTopRightRadius > 0 && borderBottomLeftRadius <= 0 && borderBottomRightRadius <= 0) {
            scrollPager.cornerHelper.setCornerMode(KrnMultiTabScrollViewPager.CornerMode.TOP);
          } else if (borderTopLeftRadius > 0 && borderTopRightRadius <= 0 && borderBottomLeftRadius > 0 && borderBottomRightRadius <= 0) {
            scrollPager.cornerHelper.setCornerMode(KrnMultiTabScrollViewPager.CornerMode.LEFT);
          } else if (borderTopLeftRadius <= 0 && borderTopRightRadius > 0 && borderBottomLeftRadius <= 0 && borderBottomRightRadius > 0) {
            scrollPager.cornerHelper.setCornerMode(KrnMultiTabScrollViewPager.CornerMode.RIGHT);
          } else if (borderTopLeftRadius <= 0 && borderTopRightRadius <= 0 && borderBottomLeftRadius > 0 && borderBottomRightRadius > 0) {
            scrollPager.cornerHelper.setCornerMode(KrnMultiTabScrollViewPager.CornerMode.BOTTOM);
          } else if (borderTopLeftRadius > 0 && borderTopRightRadius > 0 && borderBottomLeftRadius > 0 && borderBottomRightRadius > 0) {
            scrollPager.cornerHelper.setCornerMode(KrnMultiTabScrollViewPager.CornerMode.ALL);
          }
        }
      }
    }
    fragment.initialized = pageConfig.enableDynamicView;
    KrnMultiTabBehavior behavior = fragment.tabBehavior;
    if (behavior != null) {
      behavior.setRefreshMode(pageConfig.pullRefreshType);
      // Clipping is turned on only for pull-refresh type 2.
      fragment.tabBehavior.setClipEnabled(pageConfig.pullRefreshType == 2);
      fragment.tabBehavior.setAlwaysAllowFling(pageConfig.isStickyTabBarVerticallyDraggable);
    }
    fragment.headerOffset = DimensionUtils.dpToPx((float) pageConfig.minHeight);
    // minHeight converted to px is passed to the behavior only when the result is not negative.
    if (fragment.headerOffset >= 0 && fragment.tabBehavior != null) {
      fragment.tabBehavior.J(fragment.headerOffset);
    }
    // A negative reboundMaxHeight leaves the behavior's rebound limit untouched.
    if (pageConfig.reboundMaxHeight >= 0 && fragment.tabBehavior != null) {
      fragment.tabBehavior.setReboundMaxOffset(
              DimensionUtils.dpToPx((float) pageConfig.reboundMaxHeight));
    }
    if (pageConfig.headerRefreshConfig != null && fragment.tabBehavior != null) {
      fragment.tabBehavior.setNativeRefreshEnabled(pageConfig.headerRefreshConfig.useNativeRefresh);
      // The native-refresh flag is applied whenever headerRefreshConfig exists, but a non-positive
      // pullRefreshViewHeight keeps the current pull-refresh height.
      if (pageConfig.headerRefreshConfig.pullRefreshViewHeight > 0) {
        fragment.tabBehavior.setPullRefreshHeight(DimensionUtils.dpToPx(
                pageConfig.headerRefreshConfig.pullRefreshViewHeight));
      }
    }
    if (!PatchProxy.applyVoidOneRefs(items, fragment, KrnMultiTabFragment.class, "27")) {
      MultiTabPagerAdapter pagerAdapter = fragment.tabAdapter;
      if (pagerAdapter != null && !PatchProxy.applyVoidOneRefs(items, pagerAdapter, MultiTabPagerAdapter.class, "4")) {
        ThreadUtils.runOnUiThread(new SetFragmentsRunnable(pagerAdapter, items));
      }
    }
    // An index outside 0 to items.size() - 1 is ignored: with 3 items, an index of 3 or -1 selects
    // nothing and the current tab stays.
    if (pageConfig.index >= 0 && pageConfig.index < items.size()) {
      int position = pageConfig.index;
      boolean smoothScroll = false;
      // Jumps to the tab without animation.
      fragment.setCurrentTab(position, smoothScroll, true);
    }
    fragment.notifyLayoutReady(true);
    if (!PatchProxy.applyVoid(fragment, KrnMultiTabFragment.class, "39")) {
      KrnMultiTabFrameLayout headerView = fragment.headerContainer;
      if (headerView != null) {
        // The header container reports later size changes to a TabResizeListener bound to this
        // fragment.
        headerView.setOnSizeChangedListener(new TabResizeListener(fragment));
      }
    }
  }

  public PageConfigApplier(KrnMultiTabFragment fragment, KrnMultiTabConfig pageConfig, List items) {
    this.fragment = fragment;
    this.pageConfig = pageConfig;
    this.items = items;
  }
}
