package app.player3;

import com.kwai.library.widget.popup.common.Popup;

/**
 * Holds the popup built for one egg event; PopupDialogController keeps the one on screen as
 * currentDialog.
 */
public abstract class PopupHolder {
    public Popup popup;

    public Popup getPopup() {
        return popup;
    }
}
