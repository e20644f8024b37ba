/*
 * Mirrors PopupCallbackA. Each lifecycle step is forwarded to the PopupCallbacks defaults, onShow
 * sets the static LinkPopupHost.popupShown flag to true, and onDismiss sets it to false. Both
 * steps return early, without touching the flag, when their PatchProxy check returns true.
 */
package app.comment.eggs;

import android.app.Activity;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import popupdefaults.PopupCallbacks;

public class PopupCallbackB implements PopupInterface.VisibilityCallback {
    public final LinkPopupHost host;
    public final int index;
    public final String tag;

    public PopupCallbackB(LinkPopupHost host_arg, int index_arg, String tag_arg) {
        this.host = host_arg;
        this.index = index_arg;
        this.tag = tag_arg;
    }

    @Override
    public void onShow(@NonNull Popup param) {
        if (PatchProxy.applyVoidOneRefs(param, this, PopupCallbackB.class, "1")) {
            return;
        }
        Popup popup_holder = param;
        PopupCallbacks.onShow(this, popup_holder);
        // Runs only after the default show handling, so the flag reflects a popup that is already
        // showing.
        LinkPopupHost.setPopupShown(true);
        Activity act = host.activity;
    }

    @Override
    public void onPreShow(Popup popup) {
        PopupCallbacks.onPreShow(this, popup);
    }

    @Override
    public void onDismiss(@NonNull Popup param, int flag) {
        if (PatchProxy.applyVoidObjectInt(PopupCallbackB.class, "2", this, param, flag)) {
            return;
        }
        Popup popup_holder = param;
        PopupCallbacks.onDismiss(this, popup_holder, flag);
        // Reset after default dismiss handling. The flag is shared, so this affects every host,
        // not just this one.
        LinkPopupHost.setPopupShown(false);
    }

    @Override
    public void onPreDismiss(Popup popup, int flags) {
        PopupCallbacks.onPreDismiss(this, popup, flags);
    }

    @Override
    public void onPostShow(Popup popup) {
        PopupCallbacks.onPostShow(this, popup);
    }

    @Override
    public void onPostDismiss(Popup popup) {
        PopupCallbacks.onPostDismiss(this, popup);
    }
}
