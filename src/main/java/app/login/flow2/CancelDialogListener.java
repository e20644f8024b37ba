/*
 * Handles the Cancel button of the code-login dialog that LoginErrorConsumer builds, and passes
 * the click on to the listener's onCancel.
 */
package app.login.flow2;

import android.view.View;

import logincallback.LoginActionListener;
import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

public final class CancelDialogListener implements ButtonClickListener {
    public final LoginActionListener callback;

    public CancelDialogListener(LoginActionListener loginActionListener) {
        this.callback = loginActionListener;
    }

    @Override // app.popup.dialog.ButtonClickListener
    public final void onClick(PopupDialog popupDialog, View view) {
        LoginActionListener loginActionListener = this.callback;
        // With a null listener the click does nothing.
        if (loginActionListener != null) {
            loginActionListener.onCancel();
        }
    }
}
