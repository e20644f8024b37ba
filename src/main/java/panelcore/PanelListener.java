package panelcore;

/**
 * Told when the tabs panel is expanded (with where it was opened or switched from), when it is
 * collapsed, and as it slides (how far it is open and how much of it shows).
 */
public interface PanelListener {
    void onPanelExpanded(boolean isNfc, SessionResourceModule switchSource);

    void onPanelCollapsed(boolean isNfc);

    void onPanelScrolled(int closeEvent, int currentButtonIndex, int lastButtonIndex, float slideOffset,
            int currentBottomHeight);
}
