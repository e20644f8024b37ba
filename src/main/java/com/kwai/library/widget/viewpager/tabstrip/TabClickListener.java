/*
 * Handles a click on the tab at one position. The tab's own click listener runs first, and if the
 * tab intercepts clicks nothing more happens. Otherwise the pager moves to that position unless
 * switching is disabled, and smoothScroll chooses an animated move or an immediate jump.
 */
package com.kwai.library.widget.viewpager.tabstrip;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TabClickListener implements View.OnClickListener {

  public final PagerSlidingTabStrip.TabItem tabTitle;
  public final ViewPager viewPager;
  public final int position;

  public TabClickListener(PagerSlidingTabStrip.TabItem tabTitle, ViewPager viewPager,
      int position) {
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    View.OnClickListener clickListener = tabTitle.clickListener;
    if (clickListener != null) {
      clickListener.onClick(v);
      // interceptClick is checked only when a listener is set; with no listener, only
      // switchDisabled decides whether the page changes.
      if (tabTitle.interceptClick) {
        return;
      }
    }
    if (!tabTitle.switchDisabled) {
      if (tabTitle.smoothScroll) {
        viewPager.setCurrentItem(position);
      } else {
        viewPager.setCurrentItem(position, false);
      }
    }
  }
}
