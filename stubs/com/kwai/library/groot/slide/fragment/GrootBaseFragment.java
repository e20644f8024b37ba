// Stand-in for the Groot slide library's page fragment: one page of the vertical slide pager, holding its item's data by type and told when it is attached, selected, unselected and detached.
package com.kwai.library.groot.slide.fragment;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import pageinfo.PageInfoProvider;
import slidelog.SlideLogger;

public abstract class GrootBaseFragment extends BaseFragment {
    public final Map<Class<?>, Object> itemData = new HashMap<>();

    public SlideLogger slideLogger;

    public Map<Class<?>, Object> getItemData() {
        return itemData;
    }

    /** The page's own logger, made when first asked for. */
    public SlideLogger getSlideLogger() {
        if (slideLogger == null) {
            slideLogger = new SlideLogger(this);
        }
        return slideLogger;
    }

    public abstract PageInfoProvider getPageInfoProvider();

    public abstract void onPageAttached();

    public abstract void onPageDetached();

    public abstract void onPageSelected();

    public abstract void onPageUnselected();

    public abstract boolean shouldAutoPlay();

    public abstract boolean shouldPreload();
}
