package app.login.ui;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import events.PasswordConfirmCallback;

/**
 * Button of the weak-password prompt; it hands the choice to the callback.
 */
public final class ConfirmPasswordListener implements ButtonClickListener {
    public final PasswordConfirmCallback callback;

    public ConfirmPasswordListener(PasswordConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(PopupDialog popupDialog, View view) {
        callback.onConfirm();
    }
}
