package popup;

import com.kwai.ksquan.R;

import app.popup.dialog.PopupDialog;

/**
 * Gives a dialog builder the app's standard dialog layout.
 */
public final class PopupBuilders {

    public static PopupDialog.Builder build(PopupDialog.Builder builder) {
        builder.setOnViewStateCallback((popup, inflater, container, savedState) ->
                inflater.inflate(R.layout.popup_dialog, container, false));
        return builder;
    }

    public static PopupDialog.Builder create(PopupDialog.Builder builder) {
        return build(builder);
    }
}
