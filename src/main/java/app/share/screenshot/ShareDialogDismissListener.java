/*
 * Handles dismissal of the screenshot share dialog. It clears the static sShowing flag and posts
 * on RxBus an ExpConfigManager built with false. It then reports 0 through ShareReporter when the
 * dialog's handled flag is still false.
 */
package app.share.screenshot;

import android.content.DialogInterface;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareDialog;
import com.velbeno.gifshow.util.rx.RxBus;

import logging.ShareReporter;

import util.text2.StringUtils;

public final class ShareDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ScreenShotShareDialog dialog;

    public ShareDialogDismissListener(ScreenShotShareDialog screenShotShareDialog) {
        this.dialog = screenShotShareDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ScreenShotShareDialog screenShotShareDialog = this.dialog;
        boolean wasShowing = ScreenShotShareDialog.sShowing;
        // sShowing is static, so clearing it affects every dialog instance at once.
        ScreenShotShareDialog.sShowing = false;
        RxBus.INSTANCE.post(new ExpConfigManager(false));
        if (!screenShotShareDialog.handled) {
            ShareReporter.report(0);
        }
        StringUtils.isEmpty(screenShotShareDialog.shareInfo.path);
    }
}
