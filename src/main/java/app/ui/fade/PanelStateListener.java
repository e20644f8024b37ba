package app.ui.fade;

/**
 * Two-callback contract notified on show and on hide.
 */
public interface PanelStateListener {

    void onShow();

    void onHide();
}
