/*
 * Adapts a View click listener to dialog button clicks, forwarding the clicked view and dropping
 * the dialog.
 */
package privacy;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

/** View.OnClickListener -> ButtonClickListener 适配 */
public final class ViewClickAdapter implements ButtonClickListener {
    public final View.OnClickListener onClickListener;

    public ViewClickAdapter(View.OnClickListener onClickListener) {
        // A null listener is accepted here and fails only when a click arrives.
        this.onClickListener = onClickListener;
    }

    @Override
    public final void onClick(PopupDialog popupDialog, View v) {
        onClickListener.onClick(v);
    }
}
