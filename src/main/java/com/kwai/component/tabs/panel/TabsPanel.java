package com.kwai.component.tabs.panel;

import java.util.List;

import androidx.fragment.app.FragmentManager;

/**
 * A bottom panel of tabs over a screen: attached into a container of the screen, then shown and
 * dismissed.
 */
public interface TabsPanel {

    void attach(FragmentManager fragmentManager, int containerId);

    void show(boolean animated, int tabIndex);

    void setAnimated(boolean animated);

    void dismiss();

    void addDismissListener(TabsPanelContract.DismissListener listener);

    void setLifecycleListeners(List<? extends TabsPanelContract.LifecycleListener> listeners);
}
