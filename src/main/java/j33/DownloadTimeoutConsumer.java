/*
 * On each tick, if type 2 in the dialog's progressMap is still below 100, disposes the given
 * subscription and stores -1 for type 2, also updating the download button when type 2 is the one
 * currently shown.
 */
package j33;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.photo.download.widget.DownloadPicDialog;

import io.reactivex.disposables.Disposable;

import app.rx.Consumer2;

import appcontext.AppContextHolder;

public final class DownloadTimeoutConsumer implements Consumer2 {
    public final DownloadPicDialog dialog;
    public final Disposable disposable;

    public DownloadTimeoutConsumer(DownloadPicDialog downloadPicDialog, Disposable disposable) {
        this.dialog = downloadPicDialog;
        this.disposable = disposable;
    }

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        DownloadPicDialog downloadPicDialog = this.dialog;
        Disposable disposable = this.disposable;
        // The tick value itself is not used; only its arrival matters.
        Long tick = (Long) obj;
        // progressMap must already hold an entry for 2, or unboxing the missing value throws
        // NullPointerException.
        int intValue = downloadPicDialog.progressMap.get(2).intValue();
        // Type 2 has not finished yet: stop waiting and mark it as failed
        if (intValue < 100) {
            disposable.dispose();
            // The -1 marking runs only when PatchProxy does not take over; the dispose above
            // happens in either case.
            if (!PatchProxy.applyVoid(downloadPicDialog, DownloadPicDialog.class, "23")) {
                downloadPicDialog.progressMap.put(2, -1);
                if (downloadPicDialog.currentType == 2) {
                    downloadPicDialog.downloadButton.setDownloadPicProgress(-1);
                    downloadPicDialog.downloadButton.setText(AppContextHolder.CONTEXT.getString(2131757722));
                }
            }
        }
    }
}
