/*
 * Handles the popup's negative button by dismissing the dialog, unless the popup info sets
 * mDisableCancel, in which case the tap does nothing.
 */
package home.popup;

import android.view.View;

import kquanmodel.StartUpConfig;
import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

public final class PopupCancelListener implements ButtonClickListener {
    public final StartUpConfig.PopupInfo popupInfo;

    @Override
    public final void onClick(PopupDialog popup, View view) {
        if (!this.popupInfo.mDisableCancel) {
            popup.dismiss();
        }
    }

    public PopupCancelListener(StartUpConfig.PopupInfo popupInfo) {
        this.popupInfo = popupInfo;
    }
}
