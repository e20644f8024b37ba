/*
 * Popup listener that forwards each of the six lifecycle callbacks (create, show, dismiss,
 * discard, pending and destroy) to the matching PopupCallbacks default, passing itself and the
 * popup.
 */
package j33;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.velbeno.gifshow.photo.download.widget.DownloadPicDialog;

import popupdefaults.PopupCallbacks;

public class PopupListenerAdapter implements PopupInterface.PopupListener {
    public final DownloadPicDialog dialog;

    public PopupListenerAdapter(DownloadPicDialog downloadPicDialog) {
        this.dialog = downloadPicDialog;
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.PopupListener
    public void onPopupCreate(Popup popup) {
        // None of the callbacks adds behaviour of its own, so changing popup handling here means
        // replacing the default call.
        PopupCallbacks.defaultCreate(this, popup);
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.PopupListener
    public void onPopupShow(Popup popup) {
        PopupCallbacks.defaultShow(this, popup);
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.PopupListener
    public void onPopupDismiss(Popup popup, int code) {
        // Dismiss and discard also pass on the integer code supplied by the popup.
        PopupCallbacks.defaultDismiss(this, popup, code);
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.PopupListener
    public void onPopupDiscard(Popup popup, int code) {
        PopupCallbacks.defaultDiscard(this, popup, code);
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.PopupListener
    public void onPopupPending(Popup popup) {
        PopupCallbacks.defaultPending(this, popup);
    }

    @Override // com.kwai.library.widget.popup.common.PopupInterface.PopupListener
    public void onPopupDestroy(Popup popup) {
        PopupCallbacks.defaultDestroy(this, popup);
    }
}
