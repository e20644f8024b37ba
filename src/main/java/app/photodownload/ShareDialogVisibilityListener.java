package app.photodownload;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import io.reactivex.ObservableEmitter;

/**
 * Ends the dialog's stream when the dialog goes away; without a confirm nothing was emitted.
 */
public final class ShareDialogVisibilityListener implements PopupInterface.OnVisibilityListener {
    public final DownloadShareContext owner;
    public final ObservableEmitter emitter;

    public ShareDialogVisibilityListener(DownloadShareContext owner, ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onDismiss(Popup popup, int dismissType) {
        emitter.onComplete();
    }
}
