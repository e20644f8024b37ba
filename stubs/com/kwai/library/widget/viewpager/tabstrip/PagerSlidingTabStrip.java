// Stand-in for the Kwai widget library's PagerSlidingTabStrip: the tab strip view over a ViewPager, with its tab model and listener types.
package com.kwai.library.widget.viewpager.tabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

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
