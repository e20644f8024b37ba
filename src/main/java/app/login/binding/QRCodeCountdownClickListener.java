/*
 * Dialog button listener that asks a QRCodeLoginFragment to resend its QR code.
 */
package app.login.binding;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import com.velbeno.login.userlogin.fragment.QRCodeLoginFragment;

public final class QRCodeCountdownClickListener implements ButtonClickListener {
    public final QRCodeLoginFragment fragment;

    public QRCodeCountdownClickListener(QRCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(PopupDialog popupDialog, View it) {
        QRCodeLoginFragment fragment = this.fragment;
        // value is not used
        int i = QRCodeLoginFragment.sFlag;
        // Calls resendQrCode with true; QRCodeResendClickListener calls the same method with
        // false.
        fragment.resendQrCode(true);
    }
}
