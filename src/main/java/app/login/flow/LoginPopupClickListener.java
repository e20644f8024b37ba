/*
 * Cancels the pending login through the stored response, dismisses the popup with code 3, and
 * reports the click as button 1. It differs from ContinueClickListener only in that reported
 * button number.
 */
package app.login.flow;

import android.view.View;

import com.velbeno.login.util.LoginFlowUtils;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import model.LoginResponse;

public final class LoginPopupClickListener implements ButtonClickListener {
    private final LoginResponse callback;

    public LoginPopupClickListener(LoginResponse callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(PopupDialog popup, View view) {
        LoginResponse callback = this.callback;
        LoginFlowUtils.cancelLogin(callback);
        popup.dismissWith(3);
        LoginFlowUtils.reportButtonClick(1, false);
    }
}
