/*
 * Visibility callback for a link popup. It forwards each lifecycle step to the shared
 * PopupCallbacks defaults and keeps LinkPopupHost.popupShown in step, setting it true in onShow
 * and false in onDismiss. Both of those steps return early when their PatchProxy check returns
 * true, which leaves the flag unchanged.
 */
package app.comment.eggs;

import android.app.Activity;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import popupdefaults.PopupCallbacks;

public class PopupCallbackA implements PopupInterface.VisibilityCallback {
    public final LinkPopupHost host;
    public final int index;
    public final String tag;

    public PopupCallbackA(LinkPopupHost host_arg, int index_arg, String tag_arg) {
        this.host = host_arg;
        this.index = index_arg;
        this.tag = tag_arg;
    }

    @Override
    public void onShow(@NonNull Popup param) {
        if (PatchProxy.applyVoidOneRefs(param, this, PopupCallbackA.class, "1")) {
            return;
        }
        Popup popup_holder = param;
        PopupCallbacks.onShow(this, popup_holder);
        // Set after the default show handling, so the flag turns true only once the popup is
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
        if (PatchProxy.applyVoidObjectInt(PopupCallbackA.class, "2", this, param, flag)) {
            return;
        }
        Popup popup_holder = param;
        PopupCallbacks.onDismiss(this, popup_holder, flag);
        // Cleared after the default dismiss handling. Because the flag is static, dismissing any
        // popup clears it for every host.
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
