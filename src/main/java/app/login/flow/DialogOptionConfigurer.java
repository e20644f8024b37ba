/*
 * Configures a popup builder passed in through an Rx consumer. It applies the default dialog
 * options, picks one of two popup types by the small flag, and makes the popup non-cancelable.
 */
package app.login.flow;

import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import app.rx.Consumer2;
import app.popup.dialog.PopupDialog;

public final class DialogOptionConfigurer implements Consumer2 {
    private final boolean isSmall;

    public DialogOptionConfigurer(boolean isSmall) {
        this.isSmall = isSmall;
    }

    @Override
    public void accept(Object value) {
        boolean isSmall = this.isSmall;
        // The value must be a PopupDialog.Builder. Any other type throws ClassCastException.
        PopupDialog.Builder builder = (PopupDialog.Builder) value;
        KwaiDialogOption option = KwaiDialogOption.DEFAULT;
        builder.setDialogOption(option);
        builder.setPopupType(isSmall ? 125 : 124);
        builder.setCancelable(false);
    }
}
