/*
 * Action2 callback that dismisses the screenshot share controller's progress dialog.
 */
package app.share.screenshot;

import app.rx.Action2;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareController;

public final class ScreenShotDismissRunnable implements Action2 {
    public final ScreenShotShareController shareDialog;

    @Override // app.rx.Action2
    public final void run() {
        this.shareDialog.progressDialog.dismiss();
    }

    public ScreenShotDismissRunnable(ScreenShotShareController controller) {
        this.shareDialog = controller;
    }
}
