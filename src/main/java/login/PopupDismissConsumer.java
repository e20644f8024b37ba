/*
 * Dismisses the host's popup, if one is set, each time the subscribed signal emits; the emitted
 * value itself is ignored.
 */
package login;

import com.kwai.library.widget.popup.common.Popup;

import app.rx.Consumer2;

public final class PopupDismissConsumer implements Consumer2 {
    public final LoginPanelFragment host;

    @Override
    public final void accept(Object obj) {
        Popup popup = this.host.popup;
        if (popup != null) {
            popup.dismiss();
        }
    }

    public PopupDismissConsumer(LoginPanelFragment host) {
        this.host = host;
    }
}
