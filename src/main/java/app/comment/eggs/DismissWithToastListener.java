/*
 * Popup button handler that calls onConfirm on the host's popup listener and then shows a toast
 * from a fixed string resource id. The toast only appears if that callback returns normally.
 */
package app.comment.eggs;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import app.base2.DimensionUtils;

public final class DismissWithToastListener implements ButtonClickListener {
    public final LinkPopupHost host;

    public DismissWithToastListener(LinkPopupHost host_arg, int index, String tag) {
        this.host = host_arg;
    }

    @Override
    public final void onClick(PopupDialog dialog, View v) {
        host.popupListener.onConfirm();
        DimensionUtils.showToast(2131774430);
    }
}
