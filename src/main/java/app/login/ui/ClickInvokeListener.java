/*
 * Adapts a PopupDialog button click to DialogActions.onCancel, ignoring which dialog and view were
 * clicked.
 */
package app.login.ui;

import android.view.View;

import app.login.action.DialogActions;
import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

public final class ClickInvokeListener implements ButtonClickListener {
    public final DialogActions owner;

    @Override
    public final void onClick(PopupDialog dialog, View view) {
        this.owner.onCancel();
    }

    public ClickInvokeListener(DialogActions actions) {
        this.owner = actions;
    }
}
