package tabspanel;

/**
 * The class that patches of a tabs panel's creation are keyed on; unpatched, a panel is a
 * DefaultTabsPanel over TabsPanelHostFragment.
 */
public final class TabsPanelFactory {
    private TabsPanelFactory() {
    }
}
