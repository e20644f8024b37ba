package com.velbeno.gifshow.recycler.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.kwai.library.widget.viewpager.tabstrip.FragmentDelegate;
import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwai.library.widget.viewpager.tabstrip.PagerTabAdapter;

import java.util.List;

/**
 * A fragment that shows tabs over a pager: its layout holds a tab strip and a view pager, and each
 * tab's fragment comes from one of getTabFragmentDelegates.
 */
public abstract class TabHostFragment extends BaseFragment {

    public PagerSlidingTabStrip tabStrip;

    public ViewPager viewPager;

    public PagerTabAdapter pagerAdapter;

    /** The fragment's view, as its layout was inflated. */
    public View rootView;

    /** The page to show once the pager is set up, when one was chosen before it existed. */
    public int pendingSelectedItem = -1;

    public abstract int getLayoutResId();

    public abstract int getTabStripId();

    public abstract int getViewPagerId();

    public abstract List<FragmentDelegate> getTabFragmentDelegates();

    /** Makes the pager's adapter; subclasses may put in their own. */
    public void createPagerAdapter() {
        pagerAdapter = new PagerTabAdapter(getActivity(), getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    /** Shows the page at index. */
    public void switchTab(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        } else {
            pendingSelectedItem = index;
        }
    }

    public PagerSlidingTabStrip getTabStrip() {
        return tabStrip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabStrip = view.findViewById(getTabStripId());
        viewPager = view.findViewById(getViewPagerId());
        createPagerAdapter();
        List<FragmentDelegate> delegates = getTabFragmentDelegates();
        if (delegates != null) {
            pagerAdapter.setDelegates(delegates);
        }
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            if (tabStrip != null) {
                tabStrip.setViewPager(viewPager);
            }
            if (pendingSelectedItem >= 0) {
                viewPager.setCurrentItem(pendingSelectedItem);
                pendingSelectedItem = -1;
            }
        }
        onViewReady(view, savedInstanceState);
    }

    /** Called once the tab strip, the pager and its adapter are set up. */
    public void onViewReady(View view, Bundle savedInstanceState) {
    }
}
