package listener;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

/**
 * Close button of an input dialog: drops the soft keyboard before the dialog goes.
 */
public final class PopupCloseListener implements ButtonClickListener {

    @Override
    public void onClick(PopupDialog dialog, View which) {
        dialog.hideKeyboard(null);
    }
}
