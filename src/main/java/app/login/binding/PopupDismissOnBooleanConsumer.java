/*
 * On any emission, dismisses the popup if it is currently showing. The emitted value is ignored.
 */
package app.login.binding;

import com.kwai.library.widget.popup.common.Popup;

import app.rx.Consumer2;

public final class PopupDismissOnBooleanConsumer implements Consumer2 {
    public final Popup popup;

    public PopupDismissOnBooleanConsumer(Popup popup) {
        this.popup = popup;
    }

    @Override
    public final void accept(Object obj) {
        Popup popup = this.popup;
        // The isShowing check means later emissions do nothing once the popup has closed.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
