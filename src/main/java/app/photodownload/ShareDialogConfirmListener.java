package app.photodownload;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import io.reactivex.ObservableEmitter;
import photo.download.log2.DownloadEventLogger;

/**
 * Logs the confirm click of the download dialog and lets the download go on.
 */
public final class ShareDialogConfirmListener implements ButtonClickListener {
    public final DownloadShareContext owner;
    public final ObservableEmitter emitter;

    public ShareDialogConfirmListener(DownloadShareContext owner, ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public final void onClick(PopupDialog it, View view) {
        DownloadEventLogger.reportDownloadIn4g(owner.photo.mEntity, "PHOTO_DOWNLOAD_SHARE_DIALOG_CONFIRM");
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
