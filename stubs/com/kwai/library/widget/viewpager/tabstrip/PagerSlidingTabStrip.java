// Stand-in for the Kwai widget library's PagerSlidingTabStrip: the tab strip view over a ViewPager, with its tab model and listener types.
package com.kwai.library.widget.viewpager.tabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    public final LinearLayout tabsContainer;

    public ViewPager.OnPageChangeListener pageChangeListener;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    public LinearLayout getTabsContainer() {
        return tabsContainer;
    }

    public void setTabsVisible(boolean visible) {
        tabsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Shows a tab view for each page of the pager's adapter (its TabItem's view, else its id as
     * text); a tap selects the page, and the pager's page events reach the page listener.
     */
    public void setViewPager(ViewPager pager) {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter instanceof TabItem.TabProvider) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TabItem tab = ((TabItem.TabProvider) adapter).getTab(i);
                View tabView = tab != null && tab.view != null ? tab.view : new TextView(getContext());
                if (tabView instanceof TextView && tab != null && tab.view == null) {
                    ((TextView) tabView).setText(tab.getId());
                }
                final int index = i;
                tabView.setOnClickListener(v -> {
                    if (tab != null && tab.clickListener != null) {
                        tab.clickListener.onClick(v);
                    }
                    if (tab == null || (!tab.interceptClick && !tab.switchDisabled)) {
                        pager.setCurrentItem(index, tab == null || tab.animateOnSwitch);
                    }
                });
                tabsContainer.addView(tabView);
            }
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabsContainer.getChildCount(); i++) {
                    tabsContainer.getChildAt(i).setSelected(i == position);
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public interface TabChangeListener {
        void onTabChanged();
    }

    public static class TabItem {
        public String id;
        public View view;
        public boolean animateOnSwitch = true;
        public View.OnClickListener clickListener;
        public boolean interceptClick;
        public boolean switchDisabled;
        public boolean smoothScroll;

        public TabItem() {
        }

        public TabItem(String id, View view) {
            this.id = id;
            this.view = view;
        }

        public String getId() {
            return id;
        }

        public interface TabProvider {
            TabItem getTab(int position);

            String getTabId(int position);

            TabItem findTab(String viewTag);

            int getTabPosition(String viewTag);
        }
    }
}
