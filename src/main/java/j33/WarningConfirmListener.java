/*
 * Confirm button handler for the close-warning popup that stops the download and closes both the
 * popup and the download dialog. If a download is running, it first reports a batch-download
 * event. It then logs the confirm action, disposes the download subscription, clears this photo's
 * entries in the shared task manager, marks the dialog canceled and dismisses both windows.
 */
package j33;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.widget.DownloadPicDialog;

import photo.download.log.PhotoDownloadEvents;

import photo.download.log2.DownloadEventLogger;

import java.util.Objects;

public final class WarningConfirmListener implements ButtonClickListener {
    public final DownloadPicDialog dialog;
    public final String actionSource;

    public WarningConfirmListener(DownloadPicDialog downloadPicDialog, String actionSource) {
        this.dialog = downloadPicDialog;
        this.actionSource = actionSource;
    }

    @Override // app.popup.dialog.ButtonClickListener
    public final void onClick(PopupDialog popupDialog, View view) {
        DownloadPicDialog downloadPicDialog = this.dialog;
        String str = this.actionSource;
        // The report goes out only when a download is running at the moment of confirming.
        if (downloadPicDialog.isDownloading) {
            DownloadEventLogger.reportWatermarkBatchDownload(new QPhoto(downloadPicDialog.feed), null, 0L, 9,
                    false, "", downloadPicDialog.reportSource, "", str, downloadPicDialog.reportContext,
                    downloadPicDialog.activity.getPageLogContext());
        }
        PhotoDownloadEvents.logPhotoAction("PHOTO_DOWNLOAD_IMAGE_DIALOG_CLOSE_WARNING_DIALOG_CONFIRM_BUTTON",
                downloadPicDialog.logPage, downloadPicDialog.logParams);
        downloadPicDialog.downloadDisposable.dispose();
        DownloadPicDialog.DownloadTaskManager taskManager = DownloadPicDialog.TASK_MANAGER;
        QPhoto qPhoto = new QPhoto(downloadPicDialog.feed);
        Objects.requireNonNull(taskManager);
        // Entries are cleared by photo id by putting null into both the listener and the task
        // caches; this is skipped when PatchProxy handles the call.
        if (!PatchProxy.applyVoidOneRefs(qPhoto, taskManager, DownloadPicDialog.DownloadTaskManager.class, "2")) {
            taskManager.listenerCache.put(qPhoto.getPhotoId(), null);
            taskManager.taskCache.put(qPhoto.getPhotoId(), null);
        }
        downloadPicDialog.isCanceled = true;
        popupDialog.dismiss(4);
        // The popup closes with code 4 rather than the cancel button's 3, then the dialog is
        // dismissed with state loss allowed, so it can close even after its state has been saved.
        downloadPicDialog.dismissAllowingStateLoss();
    }
}
