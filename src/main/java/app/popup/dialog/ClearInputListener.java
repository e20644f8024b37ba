package app.popup.dialog;

import android.view.View;

/**
 * Empties the dialog's input.
 */
public final class ClearInputListener implements View.OnClickListener {
    public final PopupDialog dialog;

    public ClearInputListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.inputView != null) {
            dialog.inputView.setText("");
        }
    }
}
