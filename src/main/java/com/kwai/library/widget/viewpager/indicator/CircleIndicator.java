/*
 * Connects a ViewPager to the base indicator through a PagerBridge, so the indicator can read the
 * page count and current item, change the page, and follow page selection. setViewPager stores the
 * pager in a field, and each bridge method reads that field when it is called. Each page listener
 * is wrapped in a ViewPager listener that forwards only onPageSelected. The pageListeners map
 * links each wrapper to the listener it wraps.
 */
package com.kwai.library.widget.viewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

import pagerindicator.BaseIndicator;

public class CircleIndicator extends BaseIndicator {

  public CircleIndicator(Context context) {
    super(context);
  }

  public CircleIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ViewPager pager;

  public Map<PageChangeListener, ViewPager.OnPageChangeListener> pageListeners =
      new HashMap<>();

  public void setViewPager(ViewPager pager) {
    this.pager = pager;
    setPager(new PagerBridge() {
      @Override
      public boolean isAttached() {
        // This reads the field at call time, not a captured argument, so the bridge works with
        // whatever pager was stored last; a null pager or a pager with no adapter counts as not
        // attached.
        ViewPager currentPager = CircleIndicator.this.pager;
        return currentPager != null && currentPager.getAdapter() != null;
      }

      @Override
      public int getCount() {
        return CircleIndicator.this.pager.getAdapter().getCount();
      }

      @Override
      public int getCurrentItem() {
        return CircleIndicator.this.pager.getCurrentItem();
      }

      @Override
      public void setCurrentItem(int position) {
        CircleIndicator.this.pager.setCurrentItem(position);
      }

      @Override
      public void addPageChangeListener(PageChangeListener listener) {
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrollStateChanged(int state) {

          }

          @Override
          public void onPageScrolled(int position, float positionOffset,
              int positionOffsetPixels) {

          }

          @Override
          public void onPageSelected(int position) {
            listener.onPageSelected(position);
          }
        };
        // The map is keyed by the indicator's listener so that removePageChangeListener can find
        // the wrapper registered for it. Adding the same listener twice replaces its entry, so
        // only the newer wrapper can then be found.
        pageListeners.put(listener, pageListener);
        CircleIndicator.this.pager.addOnPageChangeListener(pageListener);
      }

      @Override
      public void removePageChangeListener(PageChangeListener listener) {
        CircleIndicator.this.pager.removeOnPageChangeListener(pageListeners.get(listener));
      }
    });
  }
}
