/*
 * Click handler that first passes the dialog to the builder's cancel listener, if one is set, and
 * then dismisses the dialog, so this button behaves as a cancel.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class DialogButtonListener implements View.OnClickListener {
    public final GridDialogBuilder builder;

    public final Dialog dialog;

    public DialogButtonListener(GridDialogBuilder builder, Dialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (builder.cancelListener != null) {
            builder.cancelListener.onCancel(dialog);
        }
        dialog.dismiss();
    }
}
