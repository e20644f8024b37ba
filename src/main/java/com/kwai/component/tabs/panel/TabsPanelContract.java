package com.kwai.component.tabs.panel;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import panelcore.RnHostContext;
import panelcore.SessionResourceModule;

/**
 * The types a tabs panel shares with its owner and its tabs.
 */
public final class TabsPanelContract {

    private TabsPanelContract() {
    }

    /**
     * Told when the panel asks to be closed (event: 0 controller, 1 close button, 2 a tab, 3 outside
     * touch or unfold).
     */
    public interface CloseListener {
        void onPanelCloseEvent(int closeEvent);

        void onTabCloseEvent(int closeEvent, TabItem tabItem);
    }

    /**
     * Told when its tab is bound and when the panel opens or closes.
     */
    public interface TabStateListener {
        void onTabBound(SessionResourceModule switchSource);

        void onPanelStateChanged(boolean isNfc, boolean collapsed, SessionResourceModule switchSource);
    }

    /**
     * Binds a tab's page fragment once the pager has created it.
     */
    public interface FragmentBinder {
        void bind(BaseFragment fragment);
    }

    /**
     * A page fragment that wants its tab's host holder.
     */
    /** Told once a panel is dismissed. */
    public interface DismissListener {
        void onDismiss();
    }

    /** Told when a panel is shown and when it is dismissed. */
    public interface LifecycleListener {
        void onShow();

        void onDismiss();
    }

    /** Sets a tab's fragment up once it is created, before its binder binds it. */
    public interface FragmentInitializer {
        void init(BaseFragment fragment);
    }

    /** Told when its tab is selected. */
    public interface TabSelectListener {
        void onTabSelected(TabItem tabItem);
    }

    public interface HostContextAware {
        void setHostHolder(HostHolder hostHolder);
    }

    /**
     * Holds what a tab may ask of its panel while the panel lives.
     */
    public static class HostHolder {
        public RnHostContext hostContext;
    }
}
