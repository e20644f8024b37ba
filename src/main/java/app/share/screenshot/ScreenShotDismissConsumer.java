/*
 * Consumer2 callback that dismisses the screenshot share dialog with dismissAllowingStateLoss.
 */
package app.share.screenshot;

import app.rx.Consumer2;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareDialog;

public final class ScreenShotDismissConsumer implements Consumer2 {
    public final ScreenShotShareDialog dialog;

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        this.dialog.dismissAllowingStateLoss();
    }

    public ScreenShotDismissConsumer(ScreenShotShareDialog screenShotShareDialog) {
        this.dialog = screenShotShareDialog;
    }
}
