package com.kwai.component.tabs.panel;

import java.util.ArrayList;
import java.util.List;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import tabspanel.PanelFragmentFactory;

/**
 * The tabs panel: a TabsPanelHostFragment made by the factory, given the config's tabs and views,
 * added into the screen's container and slid up from the bottom when shown. Its close button and
 * outside touches dismiss it; a dismissed panel slides down and its fragment is removed.
 */
public class DefaultTabsPanel implements TabsPanel, TabsPanelContract.CloseListener {

    /** How long the panel takes to slide away (TabsPanelHostFragment's 320 ms) before it is removed. */
    public static final long DISMISS_DELAY = 320;

    public final TabsPanelConfig config;

    public final PanelFragmentFactory fragmentFactory;

    public TabsPanelHostFragment fragment;

    public FragmentManager fragmentManager;

    public boolean animated = true;

    public final List<TabsPanelContract.DismissListener> dismissListeners = new ArrayList<>();

    public List<? extends TabsPanelContract.LifecycleListener> lifecycleListeners = new ArrayList<>();

    public DefaultTabsPanel(TabsPanelConfig config, PanelFragmentFactory fragmentFactory) {
        this.config = config;
        this.fragmentFactory = fragmentFactory;
    }

    @Override
    public void attach(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        fragment = fragmentFactory.create();
        fragment.config = config;
        fragment.styleConfig =
                config.tabsPanelViewProvider != null ? config.tabsPanelViewProvider : TabsPanelConfig.createDefaultStyle();
        fragment.tabItems = config.tabs;
        fragment.setPanelCloseListener(this);
        fragmentManager.beginTransaction().add(containerId, fragment).commitNowAllowingStateLoss();
    }

    @Override
    public void show(boolean animated, int tabIndex) {
        this.animated = animated;
        fragment.showPanel(null);
        for (TabsPanelContract.LifecycleListener listener : lifecycleListeners) {
            listener.onShow();
        }
        if (tabIndex > 0 && tabIndex < config.tabs.size()) {
            fragment.switchTab(tabIndex);
        }
    }

    @Override
    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public boolean isShowing() {
        return fragment != null && fragment.isAdded() && fragment.isPanelExpanded();
    }

    @Override
    public void dismiss() {
        TabsPanelHostFragment shown = fragment;
        if (shown == null) {
            return;
        }
        fragment = null;
        for (TabsPanelContract.DismissListener listener : dismissListeners) {
            listener.onDismiss();
        }
        for (TabsPanelContract.LifecycleListener listener : lifecycleListeners) {
            listener.onDismiss();
        }
        Runnable remove = () -> {
            if (shown.isAdded()) {
                fragmentManager.beginTransaction().remove(shown).commitAllowingStateLoss();
            }
        };
        shown.hidePanel();
        View view = shown.getView();
        if (animated && view != null && shown.isAnimationEnabled()) {
            view.postDelayed(remove, DISMISS_DELAY);
        } else {
            remove.run();
        }
    }

    @Override
    public void addDismissListener(TabsPanelContract.DismissListener listener) {
        dismissListeners.add(listener);
    }

    @Override
    public void setLifecycleListeners(List<? extends TabsPanelContract.LifecycleListener> listeners) {
        lifecycleListeners = listeners;
    }

    @Override
    public void onPanelCloseEvent(int closeEvent) {
        dismiss();
    }

    @Override
    public void onTabCloseEvent(int closeEvent, TabItem tabItem) {
        dismiss();
    }
}
