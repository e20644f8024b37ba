package com.velbeno.gifshow.share.screenshot;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.share.screenshot.ShareDialogDismissListener;

/**
 * Small dialog offered after a screenshot; a click on it takes the user to sharing the screenshot.
 */
public class ScreenShotShareDialog extends DialogFragment {
    public static boolean sShowing;
    public boolean handled;
    public final ShareInfo shareInfo = new ShareInfo();

    /** The screenshot the dialog offers to share. */
    public static class ShareInfo {
        public String path;
    }

    public void handleClick() {
        this.handled = true;
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        new ShareDialogDismissListener(this).onDismiss(dialog);
    }
}
