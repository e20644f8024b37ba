/*
 * Popup button handler that calls onDismiss on the host's popup listener and then shows a toast
 * from a fixed string resource id. A null host or listener throws NullPointerException before the
 * toast.
 */
package app.comment.eggs;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import app.base2.DimensionUtils;

public final class ConfirmButtonListener implements ButtonClickListener {
    public final LinkPopupHost host;

    public ConfirmButtonListener(LinkPopupHost host_arg, int index, String tag) {
        this.host = host_arg;
    }

    @Override
    public final void onClick(PopupDialog dialog, View v) {
        host.popupListener.onDismiss();
        DimensionUtils.showToast(2131757081);
    }
}
