// Stand-in for the Kwai widget library's PagerSlidingTabStrip: the tab strip view over a ViewPager, with its tab model and listener types.
package com.kwai.library.widget.viewpager.tabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface TabChangeListener {
        void onTabChanged();
    }

    public static class TabItem {
        public String id;
        public View.OnClickListener clickListener;
        public boolean interceptClick;
        public boolean switchDisabled;
        public boolean smoothScroll;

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
