/*
 * Forwards dialog dismiss events to the fragment's dismissListener. The field is read at dismiss
 * time, so a listener set after construction still gets the event; a null listener makes dismiss a
 * no-op.
 */
package app.fragment.ui;

import android.content.DialogInterface;

import com.velbeno.gifshow.fragment.BaseDialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment fragment;

    public DialogDismissListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogInterface.OnDismissListener listener = fragment.dismissListener;
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
