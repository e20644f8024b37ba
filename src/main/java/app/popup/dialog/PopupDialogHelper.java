package app.popup.dialog;

/**
 * Shows a dialog builder with the given dialog layout.
 */
public final class PopupDialogHelper {

    public static PopupDialog show(PopupDialog.Builder builder, int layoutResId) {
        builder.setOnViewStateCallback((popup, inflater, container, savedState) ->
                inflater.inflate(layoutResId, container, false));
        return (PopupDialog) builder.show();
    }
}
