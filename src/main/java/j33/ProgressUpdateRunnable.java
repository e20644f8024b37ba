/*
 * Pushes progress for type 1 to the dialog: it stores the value in progressMap and updates the
 * button, then either completes the download at 100 or, when the batch has finished with a failed
 * picture, switches the state to -1.
 */
package j33;

import com.velbeno.gifshow.photo.download.widget.DownloadPicDialog;

import appcontext.AppContextHolder;

public final class ProgressUpdateRunnable implements Runnable {
    public final DownloadPicDialog dialog;
    public final int progress;

    public ProgressUpdateRunnable(DownloadPicDialog downloadPicDialog, int progress) {
        this.dialog = downloadPicDialog;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DownloadPicDialog downloadPicDialog = this.dialog;
        int progress = this.progress;
        // Ignored unless type 1 is the current type; a value of 100 is applied even when
        // isDownloading is already false.
        if (downloadPicDialog.currentType == 1 && (downloadPicDialog.isDownloading || progress == 100)) {
            downloadPicDialog.progressMap.put(1, progress);
            downloadPicDialog.downloadButton.setDownloadPicProgress(progress);
            downloadPicDialog.downloadButton.setText(AppContextHolder.CONTEXT.getString(2131757720).replace("%1$s", Math.round(progress) + ""));
            if (progress == 100) {
                downloadPicDialog.onDownloadComplete(downloadPicDialog.currentType);
            } else if (downloadPicDialog.isBatchFinished() && downloadPicDialog.hasFailedPic()) {
                downloadPicDialog.progressMap.put(1, -1);
                downloadPicDialog.downloadButton.setText(AppContextHolder.CONTEXT.getString(2131757722));
                downloadPicDialog.downloadButton.setDownloadPicProgress(-1);
            }
        }
    }
}
