/*
 * Applies one progress value for one download type to the dialog's button, but only while that
 * type is the dialog's current type.
 */
package j33;

import com.velbeno.gifshow.photo.download.widget.DownloadPicDialog;

import appcontext.AppContextHolder;

public final class ProgressStateRunnable implements Runnable {
    public final DownloadPicDialog dialog;
    public final int type;
    public final int progress;

    public ProgressStateRunnable(DownloadPicDialog downloadPicDialog, int type, int progress) {
        this.dialog = downloadPicDialog;
        this.type = type;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DownloadPicDialog downloadPicDialog = this.dialog;
        int type = this.type;
        int progress = this.progress;
        if (downloadPicDialog.currentType == type) {
            // -1 sets the failed progress and a string resource; 100 delegates to
            // onDownloadComplete; any other value updates the button only if progressMap already
            // has an entry for the type.
            if (progress == -1) {
                downloadPicDialog.downloadButton.setDownloadPicProgress(-1);
                downloadPicDialog.downloadButton.setText(AppContextHolder.CONTEXT.getString(2131757722));
            } else if (progress == 100) {
                downloadPicDialog.onDownloadComplete(type);
            } else if (downloadPicDialog.progressMap.get(type) != null) {
                downloadPicDialog.downloadButton.setDownloadPicProgress(Math.round(progress));
                // The "%1$s" placeholder in the string resource is replaced with the rounded
                // progress, so 42 yields text containing "42".
                downloadPicDialog.downloadButton.setText(AppContextHolder.CONTEXT.getString(2131757720).replace("%1$s", Math.round(progress) + ""));
            }
        }
    }
}
