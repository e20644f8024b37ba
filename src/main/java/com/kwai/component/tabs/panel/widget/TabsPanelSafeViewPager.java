package com.kwai.component.tabs.panel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.velbeno.gifshow.recycler.widget.NestedScrollSafeViewPager;

/**
 * The tabs panel's pager: switching tabs can be set to jump without the slide.
 */
public class TabsPanelSafeViewPager extends NestedScrollSafeViewPager {

    public boolean switchItemNoAnimation;

    public TabsPanelSafeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultSwitchItemNoAnimation(boolean noAnimation) {
        switchItemNoAnimation = noAnimation;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, !switchItemNoAnimation);
    }
}
