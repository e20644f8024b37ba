/*
 * Ties a popup's lifetime to an RxJava stream: closing or hiding the popup completes the held
 * emitter, unless a PatchProxy hook returns true first. The remaining callbacks go to
 * PopupCallbacks static helpers with this adapter passed in, and the task field is only stored.
 */
package app.photodownload;

import io.reactivex.ObservableEmitter;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import popupdefaults.PopupCallbacks;

public class PopupCallbackAdapter implements PopupInterface.Callback {
    public final DownloadShareContext task;
    public final ObservableEmitter emitter;

    public PopupCallbackAdapter(DownloadShareContext task, ObservableEmitter emitter) {
        this.task = task;
        this.emitter = emitter;
    }

    @Override
    public void onClosed(@NonNull Popup popup, int dismissType) {
        if (PatchProxy.applyVoidObjectInt(PopupCallbackAdapter.class, "1", this, popup, dismissType)) {
            return;
        }
        // onClosed and onHidden may both fire, and an emitter from Observable.create ignores a
        // second onComplete.
        this.emitter.onComplete();
    }

    @Override
    public void onHidden(@NonNull Popup popup) {
        if (PatchProxy.applyVoidOneRefs(popup, this, PopupCallbackAdapter.class, "2")) {
            return;
        }
        this.emitter.onComplete();
    }

    @Override
    public void onShow(Popup popup) {
        // This callback and the three below add no behavior of their own; each one only hands off
        // to PopupCallbacks.
        PopupCallbacks.onShow(this, popup);
    }

    @Override
    public void onDismiss(Popup popup) {
        PopupCallbacks.onDismiss(this, popup);
    }

    @Override
    public void onCancel(Popup popup, int dismissType) {
        PopupCallbacks.onCancel(this, popup, dismissType);
    }

    @Override
    public void onFinish(Popup popup) {
        PopupCallbacks.onFinish(this, popup);
    }
}
