/*
 * Starts the download-complete share flow when an Observable is subscribed. The launcher's own
 * dialog is tried first. Only when showDownloadShareDialog returns false does the flow fall back
 * to DownloadCompleteDialogFactory, using the launcher's photo, popup type and activity and the
 * response's mShowDownloadGuide flag. The same emitter goes to whichever path runs.
 */
package app.share.operation;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;
import com.velbeno.gifshow.share.DownloadCompleteDialogFactory;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import share.panel.ShareConfiguration;

public final class ShareEmitter implements ObservableOnSubscribe {
    public final ShareLauncher holder;
    public final ShareConfiguration listener;
    public final DownloadPhotoInfoResponse response;


    public ShareEmitter(ShareLauncher holder, ShareConfiguration listener, DownloadPhotoInfoResponse response) {
        this.holder = holder;
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        boolean shown = holder.showDownloadShareDialog(emitter, holder.activity, listener);
        if (!shown) {
            DownloadCompleteDialogFactory.showDownloadShare(emitter, holder.photo.getEntity(), response.mShowDownloadGuide, holder.sharePopupType, holder.activity, listener);
        }
    }
}
