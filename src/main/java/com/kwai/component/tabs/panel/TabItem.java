package com.kwai.component.tabs.panel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * One tab of a tabs panel: the fragment class and arguments of its page, its id, the layout of its
 * tab view, and what is told about it (state listener, fragment binder, host holder, plugin).
 */
public class TabItem {

    public final Class<? extends Fragment> fragmentClass;

    public final Bundle fragmentArgs;

    public final String tabId;

    public final int tabIndex;

    public int tabLayoutRes = R.layout.tabs_panel_tab;

    public TabsPanelContract.TabStateListener tabListener;

    public TabsPanelContract.FragmentBinder fragmentBinder;

    public TabsPanelContract.FragmentInitializer fragmentInitializer;

    public TabsPanelContract.TabSelectListener selectListener;

    public Plugin plugin;

    public final TabsPanelContract.HostHolder hostHolder = new TabsPanelContract.HostHolder();

    public TabItem(Class<? extends Fragment> fragmentClass, Bundle fragmentArgs, String tabId, int tabIndex) {
        this.fragmentClass = fragmentClass;
        this.fragmentArgs = fragmentArgs;
        this.tabId = tabId;
        this.tabIndex = tabIndex;
    }

    public String getTabId() {
        return tabId;
    }

    public TabsPanelContract.TabStateListener getStateListener() {
        return tabListener;
    }

    public TabsPanelContract.FragmentBinder getFragmentBinder() {
        return fragmentBinder;
    }

    public TabsPanelContract.HostHolder getHostHolder() {
        return hostHolder;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    /**
     * A presenter that a tab adds to its panel's presenter.
     */
    public static class Plugin extends PresenterV2 {
    }
}
