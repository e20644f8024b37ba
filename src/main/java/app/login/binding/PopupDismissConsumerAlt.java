/*
 * Consumer that closes its popup on any incoming value, with the same behavior as
 * PopupDismissConsumer.
 */
package app.login.binding;

import com.kwai.library.widget.popup.common.Popup;

import app.rx.Consumer2;

/**
 * 弹窗显示中时将其关闭
 */
public final class PopupDismissConsumerAlt implements Consumer2 {
    public final Popup popup;
    @Override
    public final void accept(Object obj) {
        // Dismiss runs only while the popup shows, so extra events after closing do nothing.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
    public PopupDismissConsumerAlt(Popup popup) {
        this.popup = popup;
    }
}
