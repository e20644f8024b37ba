/*
 * Dismiss listener that calls onCancel on the host's popup listener only when the dismiss event
 * code is 2 and ignores every other code. The host must be non-null even for ignored codes.
 */
package app.comment.eggs;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import java.util.Objects;

public final class PopupDismissListener implements PopupInterface.OnDismissListener {
    public final LinkPopupHost host;

    public PopupDismissListener(LinkPopupHost host_arg, int index, String tag) {
        this.host = host_arg;
    }

    @Override
    public final void onDismissed(Popup popup, int event) {
        Objects.requireNonNull(host);
        if (event == 2) {
            host.popupListener.onCancel();
        }
    }
}
