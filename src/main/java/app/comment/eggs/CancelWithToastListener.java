/*
 * Popup button handler that requires a host, dismisses the dialog, calls onConfirm on the host's
 * popup listener, and then shows the cancel string as a toast. The toast only appears if the
 * callback returns normally.
 */
package app.comment.eggs;

import android.view.View;

import com.kwai.ksquan.R;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import app.base2.DimensionUtils;

import java.util.Objects;

public final class CancelWithToastListener implements ButtonClickListener {
    public final LinkPopupHost host;

    public CancelWithToastListener(LinkPopupHost host_arg, int index, String tag) {
        this.host = host_arg;
    }

    @Override
    public final void onClick(PopupDialog dialog, View v) {
        Objects.requireNonNull(host);
        dialog.dismiss();
        host.popupListener.onConfirm();
        DimensionUtils.showToast(R.string.cancel);
    }
}
