// Stand-in for the Groot slide library's pager that pages the feed one item per screen.
package com.kwai.library.groot.slide.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import paging.PageChangeListener;
import slideevent.SlideEventListener;
import touch.events.TouchListener;

public class KwaiGrootViewPager extends ViewPager {
    /** Page listeners of the slide page; each also hears when the current item changes. */
    public final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    /** The pager's own page listeners, told after the outer ones. */
    public final List<ViewPager.OnPageChangeListener> innerPageChangeListeners = new ArrayList<>();

    public TouchListener pullRefreshInterceptor;
    public boolean enablePullToRefresh;
    public int lastCurrentItem = -1;

    public KwaiGrootViewPager(Context context) {
        super(context);
        init();
    }

    public KwaiGrootViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener l : listeners()) {
                    l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (ViewPager.OnPageChangeListener l : listeners()) {
                    l.onPageSelected(position);
                }
                notifyCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : listeners()) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private List<ViewPager.OnPageChangeListener> listeners() {
        List<ViewPager.OnPageChangeListener> all = new ArrayList<>(pageChangeListeners);
        all.addAll(innerPageChangeListeners);
        return all;
    }

    private void notifyCurrentItem(int position) {
        if (position == lastCurrentItem) {
            return;
        }
        lastCurrentItem = position;
        for (ViewPager.OnPageChangeListener l : listeners()) {
            if (l instanceof PageChangeListener) {
                ((PageChangeListener) l).onCurrentItemChanged(position);
            }
            if (l instanceof SlideEventListener) {
                ((SlideEventListener) l).recordPageIndex(position);
            }
        }
    }

    public void addPageChangeListener(PageChangeListener listener) {
        if (!pageChangeListeners.contains(listener)) {
            pageChangeListeners.add(listener);
        }
    }

    public void setPullRefreshInterceptor(TouchListener interceptor) {
        pullRefreshInterceptor = interceptor;
    }

    public void setEnablePullToRefresh(boolean enable) {
        enablePullToRefresh = enable;
    }

    /** The first position that holds a feed item; this pager adds no placeholder pages in front. */
    public int getFirstValidItemPosition() {
        return 0;
    }

    /** On the first valid item, down and up touches also go to the pull-to-refresh interceptor. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (enablePullToRefresh && pullRefreshInterceptor != null
                && getCurrentItem() == getFirstValidItemPosition()) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                pullRefreshInterceptor.onTouchDown(ev);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                pullRefreshInterceptor.onTouchUp(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
