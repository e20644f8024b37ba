package app.ui.fade;

/**
 * Two-callback contract for open and close events.
 */
public interface PanelActionListener {

    void onOpen();

    void onClose();
}
