package app.popup.dialog;

/**
 * Shows a dialog built with a PopupDialog.Builder.
 */
public final class PopupDisplay {
    public static PopupDialog show(PopupDialog.Builder builder) {
        return (PopupDialog) builder.show();
    }
}
