/*
 * Consumer that closes the given popup whenever any value arrives; the value itself is ignored.
 */
package app.login.binding;

import com.kwai.library.widget.popup.common.Popup;

import app.rx.Consumer2;

/**
 * 弹窗显示中时将其关闭
 */
public final class PopupDismissConsumer implements Consumer2 {
    public final Popup popup;
    @Override
    public final void accept(Object obj) {
        // Checking isShowing first turns a repeat event into a no-op once the popup is already
        // closed.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
    public PopupDismissConsumer(Popup popup) {
        this.popup = popup;
    }
}
