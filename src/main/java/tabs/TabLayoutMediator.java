/*
 * Keeps a Material TabLayout and a ViewPager2 in sync in both directions. attach must be called
 * once, after the pager has an adapter. It registers three listeners: a page callback that moves
 * the tab indicator and selection as pages scroll, a tab listener that scrolls the pager to the
 * chosen tab, and, when autoRefresh is set, an adapter observer that rebuilds the tabs.
 * populateTabs recreates one tab per adapter item through the TabConfigurator and reselects the
 * pager's current page.
 */
package tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;

public final class TabLayoutMediator {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    public final boolean autoRefresh;
    public final TabConfigurator configurator;

    public RecyclerView.Adapter<?> adapter;
    /**
     * Set by attach; a second attach throws IllegalStateException.
     */
    public boolean attached;
    public TabLayoutMediator.TabPageChangeListener pageChangeListener;
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    public RecyclerView.AdapterDataObserver adapterObserver;

    /**
     * This constructor turns autoRefresh on.
     */
    public TabLayoutMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull TabLayoutMediator.TabConfigurator configurator) {
        this(tabLayout, viewPager, true, configurator);
    }

    public TabLayoutMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, boolean autoRefresh, @NonNull TabLayoutMediator.TabConfigurator configurator) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.autoRefresh = autoRefresh;
        this.configurator = configurator;
    }

    public void attach() {
        if (this.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        } else {
            // populateTabs reads this captured adapter rather than asking the pager again.
            this.adapter = this.viewPager.getAdapter();
            if (this.adapter == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            } else {
                this.attached = true;
                this.pageChangeListener = new TabLayoutMediator.TabPageChangeListener(this.tabLayout);
                this.viewPager.registerOnPageChangeCallback(this.pageChangeListener);
                this.tabSelectedListener = new TabLayoutMediator.TabSelectedListener(this.viewPager);
                this.tabLayout.addOnTabSelectedListener(this.tabSelectedListener);
                if (this.autoRefresh) {
                    this.adapterObserver = new TabLayoutMediator.PagerAdapterObserver();
                    this.adapter.registerAdapterDataObserver(this.adapterObserver);
                }

                // Tabs are built first so setScrollPosition has a tab at the current item to point
                // at.
                this.populateTabs();
                // Offset 0 puts the indicator exactly on the current page.
                this.tabLayout.setScrollPosition(this.viewPager.getCurrentItem(), 0.0F, true);
            }
        }
    }

    public void populateTabs() {
        // Tabs are always rebuilt from scratch; with a null adapter the layout is left empty.
        this.tabLayout.removeAllTabs();
        if (this.adapter != null) {
            int adapterCount = this.adapter.getItemCount();

            int i;
            TabLayout.Tab tab;
            for (i = 0; i < adapterCount; ++i) {
                tab = this.tabLayout.newTab();
                this.configurator.configureTab(tab, i);
                // Passing false keeps each added tab from being selected, which would otherwise
                // trigger TabSelectedListener and move the pager.
                this.tabLayout.addTab(tab, false);
            }

            if (adapterCount > 0) {
                i = this.tabLayout.getTabCount() - 1;
                // Clamps to the last tab: with the pager on item 7 and only 5 items, tab 4 is
                // selected.
                int currItem = Math.min(this.viewPager.getCurrentItem(), i);
                // Selecting fires TabSelectedListener, which calls setCurrentItem, so selection is
                // skipped when it already matches.
                if (currItem != this.tabLayout.getSelectedTabPosition()) {
                    this.tabLayout.selectTab(this.tabLayout.getTabAt(currItem));
                }
            }
        }

    }

    public interface TabConfigurator {
        void configureTab(@NonNull TabLayout.Tab tab, int position);
    }

    /**
     * Any adapter change, whatever its range or payload, triggers a full populateTabs rebuild.
     */
    public class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            TabLayoutMediator.this.populateTabs();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            TabLayoutMediator.this.populateTabs();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            TabLayoutMediator.this.populateTabs();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            TabLayoutMediator.this.populateTabs();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            TabLayoutMediator.this.populateTabs();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            TabLayoutMediator.this.populateTabs();
        }
    }

    public static class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;

        public TabSelectedListener(ViewPager2 viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            this.viewPager.setCurrentItem(tab.getPosition(), true);
        }
    }

    public static class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
        @NonNull
        public final WeakReference<TabLayout> tabLayoutRef;
        /**
         * Last two ViewPager2 scroll states: 0 idle, 1 dragging, 2 settling.
         */
        public int previousState;
        public int currentState;

        public TabPageChangeListener(TabLayout tabLayout) {
            this.tabLayoutRef = new WeakReference<>(tabLayout);
            this.reset();
        }

        public void reset() {
            this.previousState = this.currentState = 0;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Shifting keeps the last transition; a drag then release leaves previous 1 and
            // current 2.
            this.previousState = this.currentState;
            this.currentState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = this.tabLayoutRef.get();
            if (tabLayout != null) {
                // The text flag is false only when settling without a drag, and the indicator flag
                // only when settling straight from idle. A tab click gives previous 0 and current
                // 2, so both are false, while a released drag (1 to 2) sets both true.
                tabLayout.setScrollPosition(position, positionOffset, this.currentState != 2 || this.previousState == 1, this.currentState != 2 || this.previousState != 0);
            }

        }

        @Override
        public void onPageSelected(int position) {
            // Skip when the page is already selected or has no tab yet
            TabLayout tabLayout = this.tabLayoutRef.get();
            // The count check skips pages that have no tab yet, for example before populateTabs
            // has run.
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                // True when idle or on a jump settling from idle (0 to 2); during a drag it is
                // false because onPageScrolled already moves the indicator.
                boolean updateIndicator = this.currentState == 0 || this.currentState == 2 && this.previousState == 0;
                tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
            }
        }
    }
}
