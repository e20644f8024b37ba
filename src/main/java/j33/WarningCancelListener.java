/*
 * Cancel button handler for the close-warning popup: it logs the cancel action with the dialog's
 * log page and params, then dismisses only the popup, with code 3, leaving the download dialog
 * open.
 */
package j33;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

import com.velbeno.gifshow.photo.download.widget.DownloadPicDialog;

import photo.download.log.PhotoDownloadEvents;

public final class WarningCancelListener implements ButtonClickListener {
    public final DownloadPicDialog dialog;

    public WarningCancelListener(DownloadPicDialog downloadPicDialog) {
        this.dialog = downloadPicDialog;
    }

    @Override // app.popup.dialog.ButtonClickListener
    public final void onClick(PopupDialog popupDialog, View view) {
        DownloadPicDialog downloadPicDialog = this.dialog;
        PhotoDownloadEvents.logPhotoAction("PHOTO_DOWNLOAD_IMAGE_DIALOG_CLOSE_WARNING_DIALOG_CANCEL_BUTTON",
                downloadPicDialog.logPage, downloadPicDialog.logParams);
        popupDialog.dismiss(3);
    }
}
