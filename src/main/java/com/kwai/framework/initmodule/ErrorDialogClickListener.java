package com.kwai.framework.initmodule;

import android.content.DialogInterface;

/** The unhandled-error dialog's button: closes the dialog. */
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public static final ErrorDialogClickListener INSTANCE = new ErrorDialogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
