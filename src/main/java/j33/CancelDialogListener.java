/*
 * Logs a cancel event when the picture download dialog is cancelled, passing that dialog's log
 * page and log params so the event is tied to the dialog it came from.
 */
package j33;

import android.content.DialogInterface;

import com.velbeno.gifshow.photo.download.widget.DownloadPicDialog;

import photo.download.log.PhotoDownloadEvents;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final DownloadPicDialog dialog;

    public CancelDialogListener(DownloadPicDialog downloadPicDialog) {
        this.dialog = downloadPicDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DownloadPicDialog downloadPicDialog = this.dialog;
        // Both strings are constants, so every cancel reported through this listener differs only
        // in the dialog's page and params.
        PhotoDownloadEvents.logCancel("PHOTO_DOWNLOAD_IMAGE_DIALOG_CLOSE_BUTTON", downloadPicDialog.logPage,
                downloadPicDialog.logParams, "OTHER");
    }
}
