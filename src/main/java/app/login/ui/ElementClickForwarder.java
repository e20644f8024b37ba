/*
 * Adapts a PopupDialog button click to DialogActions.onConfirm, ignoring the dialog and view
 * arguments.
 */
package app.login.ui;

import android.view.View;

import app.login.action.DialogActions;
import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

public final class ElementClickForwarder implements ButtonClickListener {
    public final DialogActions owner;

    @Override
    public final void onClick(PopupDialog dialog, View view) {
        this.owner.onConfirm();
    }

    public ElementClickForwarder(DialogActions actions) {
        this.owner = actions;
    }
}
