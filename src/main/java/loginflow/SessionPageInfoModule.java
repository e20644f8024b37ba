package loginflow;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import com.velbeno.login.util.LoginPhoneHelper;

/**
 * Negative button of the confirm dialog: the user goes back to change the entry.
 */
public final class SessionPageInfoModule implements ButtonClickListener {
    public final LoginPhoneHelper.ConfirmCallback callback;

    public SessionPageInfoModule(LoginPhoneHelper.ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(PopupDialog popupDialog, View view) {
        callback.onCancel();
    }
}
