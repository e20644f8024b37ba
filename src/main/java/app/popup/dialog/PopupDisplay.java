package app.popup.dialog;

import popup.PopupBuilders;

/**
 * Shows a dialog built with a PopupDialog.Builder, in the app's standard dialog layout.
 */
public final class PopupDisplay {
    public static PopupDialog show(PopupDialog.Builder builder) {
        return (PopupDialog) PopupBuilders.build(builder).show();
    }

    /** Shows a dialog whose buttons are the builder's positive and negative ones. */
    public static PopupDialog showWithButtons(PopupDialog.Builder builder) {
        return show(builder);
    }

    /** Shows a dialog whose three buttons the builder's button texts and button mode set up. */
    public static PopupDialog showWithThreeButtons(PopupDialog.Builder builder) {
        return show(builder);
    }
}
