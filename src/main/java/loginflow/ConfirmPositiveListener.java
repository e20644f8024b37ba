package loginflow;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import com.velbeno.login.util.LoginPhoneHelper;

/**
 * Positive button of the confirm dialog: the entry is confirmed.
 */
public final class ConfirmPositiveListener implements ButtonClickListener {
    public final LoginPhoneHelper.ConfirmCallback callback;

    public ConfirmPositiveListener(LoginPhoneHelper.ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(PopupDialog popupDialog, View view) {
        callback.confirm();
    }
}
