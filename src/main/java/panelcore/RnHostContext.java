package panelcore;

import io.reactivex.Observable;

/**
 * What a tab hosted in the tabs panel may ask of the panel: whether it is expanded or shown, where
 * it was opened from, to close it, to switch to this tab, to fade the tab root for a bottom height,
 * and to be told when it expands or collapses.
 */
public interface RnHostContext {
    boolean isExpanded();

    Observable<Boolean> observeExpand();

    SessionResourceModule getSwitchSource();

    void requestClose();

    boolean isShown();

    void switchToThisTab();

    void updateTabRootAlpha(int bottomHeight);

    void addPanelListener(PanelListener panelListener);

    void removePanelListener(PanelListener panelListener);
}
