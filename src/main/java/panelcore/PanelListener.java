package panelcore;

/**
 * Told when the tabs panel is expanded (with where it was opened or switched from) and when it is
 * collapsed.
 */
public interface PanelListener {
    void onPanelExpanded(boolean isNfc, SessionResourceModule switchSource);

    void onPanelCollapsed(boolean isNfc);
}
