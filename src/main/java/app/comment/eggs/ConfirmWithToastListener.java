/*
 * Popup button handler that requires a host, dismisses the dialog, calls onDismiss on the host's
 * popup listener, and then shows a toast from a fixed string resource id, in that order.
 */
package app.comment.eggs;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import app.base2.DimensionUtils;

import java.util.Objects;

public final class ConfirmWithToastListener implements ButtonClickListener {
    public final LinkPopupHost host;

    public ConfirmWithToastListener(LinkPopupHost host_arg, int index, String tag) {
        this.host = host_arg;
    }

    @Override
    public final void onClick(PopupDialog dialog, View v) {
        Objects.requireNonNull(host);
        dialog.dismiss();
        host.popupListener.onDismiss();
        DimensionUtils.showToast(2131772777);
    }
}
