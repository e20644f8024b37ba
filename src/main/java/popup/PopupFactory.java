package popup;

import android.view.Gravity;

import app.popup.dialog.PopupDialog;

/** Makes a bottom alert of a dialog builder: the dialog sits at the bottom of the screen. */
public final class PopupFactory {
    private PopupFactory() {
    }

    public static PopupDialog.Builder create(PopupDialog.Builder builder) {
        builder.setContentGravity(Gravity.BOTTOM);
        return builder;
    }
}
