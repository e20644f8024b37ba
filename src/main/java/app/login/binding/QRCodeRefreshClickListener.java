/*
 * Click listener that asks its QRCodeLoginFragment to refresh the QR code.
 */
package app.login.binding;

import android.view.View;

import com.velbeno.login.userlogin.fragment.QRCodeLoginFragment;

public final class QRCodeRefreshClickListener implements View.OnClickListener {
    public final QRCodeLoginFragment fragment;

    public QRCodeRefreshClickListener(QRCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        QRCodeLoginFragment fragment = this.fragment;
        // value is not used
        int i = QRCodeLoginFragment.sFlag;
        // The refresh work is all in QRCodeLoginFragment.refreshQrCode; this listener only
        // forwards the click.
        fragment.refreshQrCode();
    }
}
