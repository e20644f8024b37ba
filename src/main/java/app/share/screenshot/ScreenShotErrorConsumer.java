/*
 * Consumer2 callback that dismisses the controller's screenshot share dialog, allowing state loss.
 */
package app.share.screenshot;

import app.rx.Consumer2;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareController;

public final class ScreenShotErrorConsumer implements Consumer2 {
    public final ScreenShotShareController shareDialog;

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        this.shareDialog.dialog.dismissAllowingStateLoss();
    }

    public ScreenShotErrorConsumer(ScreenShotShareController controller) {
        this.shareDialog = controller;
    }
}
