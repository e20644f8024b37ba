package app.popup.dialog;

import com.kwai.library.widget.popup.common.PopupInterface;

import popup.PopupBuilders;

/**
 * Shows a dialog builder with the app's standard dialog layout.
 */
public final class PopupDialogs {

    public static void show(PopupDialog.Builder builder) {
        PopupBuilders.build(builder).show(PopupInterface.DEFAULT_LISTENER);
    }
}
