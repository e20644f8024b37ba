/*
 * Click listener that asks its QRCodeLoginFragment to resend the QR code.
 */
package app.login.binding;

import android.view.View;

import com.velbeno.login.userlogin.fragment.QRCodeLoginFragment;

public final class QRCodeResendClickListener implements View.OnClickListener {
    public final QRCodeLoginFragment fragment;

    public QRCodeResendClickListener(QRCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        QRCodeLoginFragment fragment = this.fragment;
        // value is not used
        int i = QRCodeLoginFragment.sFlag;
        // Passes false, whereas QRCodeCountdownClickListener calls this method with true.
        fragment.resendQrCode(false);
    }
}
