package app.login.flow2;

import android.view.View;

import logincallback.LoginActionListener;
import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

/**
 * Positive-button handler for the retry-limit dialog. It switches from password login to code
 * login, and does nothing when the listener is null.
 */
public final class ConfirmDialogListener implements ButtonClickListener {
    public final LoginActionListener callback;

    public ConfirmDialogListener(LoginActionListener loginActionListener) {
        this.callback = loginActionListener;
    }

    @Override // app.popup.dialog.ButtonClickListener
    public final void onClick(PopupDialog popupDialog, View view) {
        LoginActionListener loginActionListener = this.callback;
        if (loginActionListener != null) {
            loginActionListener.onSwitchPasswordLogin();
        }
    }
}
