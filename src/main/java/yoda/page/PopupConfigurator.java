package yoda.page;

import config.Customizer;
import app.popup.dialog.PopupDialog;
import model.DialogParams;

/**
 * Reapplies the outside-touch and back-key cancel flags from the request onto the built dialog.
 */
public final class PopupConfigurator implements Customizer {
    public final DialogParams params;

    public PopupConfigurator(DialogParams dialogParams) {
        this.params = dialogParams;
    }

    @Override
    public final void apply(Object target) {
        PopupDialog popupDialog = (PopupDialog) target;
        popupDialog.setCanceledOnTouchOutside(this.params.mDimCancelable);
        popupDialog.setCancelable(this.params.mBackCancelable);
    }
}
