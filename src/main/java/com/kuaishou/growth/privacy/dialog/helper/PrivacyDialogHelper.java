package com.kuaishou.growth.privacy.dialog.helper;

import android.app.Activity;

import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupDisplay;
import app.privacy2.CancelDialogListener;

/**
 * Warns that this copy of the app is not the official one; cancelling the warning closes the page.
 */
public class PrivacyDialogHelper {

    public void showDialog(Activity activity) {
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setTitle("Unofficial app");
        builder.setContent("This copy of the app may not be the official one.");
        builder.setNegativeText("Cancel");
        builder.setNegativeListener(new CancelDialogListener(this, activity));
        builder.setCancelable(false);
        PopupDisplay.show(builder);
    }
}
