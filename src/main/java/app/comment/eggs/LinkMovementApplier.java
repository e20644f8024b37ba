/*
 * Popup consumer that makes links clickable in the popup's content text. When the host reports
 * that the LinkData has both text and a URL, it sets LinkMovementMethod on the view with id
 * content.
 */
package app.comment.eggs;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;

import consumer.PopupConsumer;
import app.popup.dialog.PopupDialog;
import linkconfig.LinkPopupConfig;

public final class LinkMovementApplier implements PopupConsumer {
    public final LinkPopupHost host;
    public final LinkPopupConfig.LinkData linkData;

    public LinkMovementApplier(LinkPopupHost host_arg, LinkPopupConfig.LinkData linkdata) {
        this.host = host_arg;
        this.linkData = linkdata;
    }

    @Override
    public final void apply(Object param) {
        // The cast throws ClassCastException unless the argument is a PopupDialog.
        Popup popup = (PopupDialog) param;
        if (host.hasLinkText(linkData)) {
            if (popup.getPopupView() != null) {
                View popup_holder_view = popup.getPopupView();
                // The content view must be a TextView, or the cast below throws.
                Object content = popup_holder_view.findViewById(R.id.content);
                ((TextView) content).setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
