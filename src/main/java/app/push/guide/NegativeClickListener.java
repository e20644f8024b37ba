package app.push.guide;

import android.view.View;

import androidx.annotation.NonNull;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

/**
 * The guide's cancel button: logs an "IGNORE" click and closes the dialog.
 */
final class NegativeClickListener implements ButtonClickListener {
    private final PushGuideDialog guide;

    NegativeClickListener(PushGuideDialog guide) {
        this.guide = guide;
    }

    @Override
    public void onClick(@NonNull PopupDialog dialog, @NonNull View which) {
        guide.reportDialogClick(1);
        dialog.dismiss();
    }
}
