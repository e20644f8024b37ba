package com.velbeno.gifshow.album.home;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;

/**
 * The album home page with its tab strip; the tab indicator follows the selected tab.
 */
public class AlbumHomeFragment extends Fragment {
    public HorizontalScrollView mTabStrip;
    public View mTabIndicator;
    public View mSelectedTab;

    public void updateTabIndicator() {
        if (mTabIndicator == null || mSelectedTab == null) {
            return;
        }
        mTabIndicator.setTranslationX(mSelectedTab.getLeft() - mTabStrip.getScrollX());
        mTabIndicator.getLayoutParams().width = mSelectedTab.getWidth();
        mTabIndicator.requestLayout();
    }
}
