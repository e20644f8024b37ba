/*
 * Customizer added to the decorated dialog builder. It copies the outside-touch and back-key
 * cancel flags from the dialog parameters onto the built PopupDialog.
 */
package yoda.page;

import callback.DisplayOptions;
import app.popup.dialog.PopupDialog;
import app.yoda.model.DialogParams;

public final class PopupConfigurator implements DisplayOptions {
    public final DialogParams params;

    public PopupConfigurator(DialogParams dialogParams) {
        this.params = dialogParams;
    }

    @Override
    public final void apply(Object target) {
        // The target must be a PopupDialog; any other object throws ClassCastException.
        PopupDialog popupDialog = (PopupDialog) target;
        popupDialog.setCanceledOnTouchOutside(this.params.mDimCancelable);
        popupDialog.setCancelable(this.params.mBackCancelable);
    }
}
