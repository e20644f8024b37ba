package popup;

import android.view.Gravity;

import app.popup.dialog.PopupDialog;

/** Makes a bottom alert of a dialog builder: the dialog, in the app's standard dialog layout, sits at the bottom of the screen. */
public final class PopupFactory {
    private PopupFactory() {
    }

    public static PopupDialog.Builder create(PopupDialog.Builder builder) {
        builder.setContentGravity(Gravity.BOTTOM);
        return PopupBuilders.build(builder);
    }
}
