/*
 * On a tick, shows the download as complete on the dialog's button by setting progress 100 and a
 * string resource as its text.
 */
package j33;

import com.velbeno.gifshow.photo.download.widget.DownloadPicDialog;

import app.rx.Consumer2;

import appcontext.AppContextHolder;

public final class ProgressCompleteConsumer implements Consumer2 {
    public final DownloadPicDialog dialog;
    public final int type;

    public ProgressCompleteConsumer(DownloadPicDialog downloadPicDialog, int type) {
        this.dialog = downloadPicDialog;
        this.type = type;
    }

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        DownloadPicDialog downloadPicDialog = this.dialog;
        int type = this.type;
        Long tick = (Long) obj;
        // Applies only if this type is still the dialog's current type; if the type changed before
        // the tick, the button is left untouched.
        if (type == downloadPicDialog.currentType) {
            downloadPicDialog.downloadButton.setDownloadPicProgress(100);
            downloadPicDialog.downloadButton.setText(AppContextHolder.CONTEXT.getString(2131757717));
        }
    }
}
