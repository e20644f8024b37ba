/*
 * Popup button handler that requires a non-null host, dismisses the dialog, and then calls
 * onConfirm on the host's popup listener, in that order.
 */
package app.comment.eggs;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

import java.util.Objects;

public final class CancelButtonListener implements ButtonClickListener {
    public final LinkPopupHost host;

    public CancelButtonListener(LinkPopupHost host_arg, int index, String tag) {
        this.host = host_arg;
    }

    @Override
    public final void onClick(PopupDialog dialog, View v) {
        Objects.requireNonNull(host);
        dialog.dismiss();
        host.popupListener.onConfirm();
    }
}
