/*
 * Cancel listener that forwards every cancel to the wrapped click listener with a null view, so
 * that listener must not depend on its view argument.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.View;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final GridDialogBuilder builder;
    public final View.OnClickListener listener;

    public DialogCancelListener(GridDialogBuilder builder, View.OnClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.onClick(null);
    }
}
