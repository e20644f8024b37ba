/*
 * Forwards dialog button clicks to a View click listener with the clicked view; the PopupDialog
 * argument is not passed on.
 */
package privacy;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

/** View.OnClickListener -> ButtonClickListener 适配 */
public final class ViewClickWrapper implements ButtonClickListener {

    public final View.OnClickListener onClickListener;

    public ViewClickWrapper(View.OnClickListener onClickListener) {
        // The listener is kept unchecked; a null one throws only when a button is clicked.
        this.onClickListener = onClickListener;
    }

    @Override
    public final void onClick(PopupDialog popupDialog, View v) {
        onClickListener.onClick(v);
    }
}
