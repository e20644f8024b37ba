package dialog;

import android.app.Activity;
import android.view.View;

import com.kwai.middleware.facerecognition.utils.PermissionUtils;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

/**
 * The positive button of the permission-denied dialog: opens the system page where the
 * permissions can be granted.
 */
public final class PermissionDialogListener implements ButtonClickListener {
    public final Activity activity;

    public PermissionDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(PopupDialog dialog, View which) {
        PermissionUtils.openRomPermissionSettings(activity);
    }
}
