/*
 * Negative-button handler for the share download dialog. It only reports a cancel event for the
 * photo's entity; it holds no emitter, so it cannot signal the stream.
 */
package app.photodownload;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import photo.download.log2.DownloadEventLogger;

public final class ShareDialogCancelListener implements ButtonClickListener {
    public final DownloadShareContext owner;
    public ShareDialogCancelListener(DownloadShareContext owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(PopupDialog it, View view) {
        DownloadShareContext ctx = owner;
        DownloadEventLogger.reportDownloadIn4g(ctx.photo.mEntity, "PHOTO_DOWNLOAD_SHARE_DIALOG_CANCEL");
    }
}
