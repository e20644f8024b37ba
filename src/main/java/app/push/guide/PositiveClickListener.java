package app.push.guide;

import android.view.View;

import androidx.annotation.NonNull;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

/**
 * The guide's confirm button: logs an "OPEN" click, opens the notification settings, hands the
 * click on and closes the dialog, which does not close itself on button clicks.
 */
final class PositiveClickListener implements ButtonClickListener {
    private final PushGuideDialog guide;
    private final ButtonClickListener listener;

    PositiveClickListener(PushGuideDialog guide, ButtonClickListener listener) {
        this.guide = guide;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull PopupDialog dialog, @NonNull View which) {
        guide.reportDialogClick(0);
        guide.openNotificationSettings();
        if (listener != null) {
            listener.onClick(dialog, which);
        }
        dialog.dismiss();
    }
}
