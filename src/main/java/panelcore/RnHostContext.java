package panelcore;

import io.reactivex.Observable;

/**
 * What a tab hosted in the tabs panel may ask of the panel: whether it is expanded or shown, to
 * close it, to switch to this tab, and to fade the tab root for a bottom height.
 */
public interface RnHostContext {
    boolean isExpanded();

    Observable<Boolean> observeExpand();

    void requestClose();

    boolean isShown();

    void switchToThisTab();

    void updateTabRootAlpha(int bottomHeight);
}
