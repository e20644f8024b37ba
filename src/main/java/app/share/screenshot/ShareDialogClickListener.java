/*
 * A click listener that forwards any view click to handleClick on the ScreenShotShareDialog it was
 * built with. The view argument is ignored, so one instance can serve several views.
 */
package app.share.screenshot;

import android.view.View;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareDialog;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final ScreenShotShareDialog dialog;

    public ShareDialogClickListener(ScreenShotShareDialog screenShotShareDialog) {
        this.dialog = screenShotShareDialog;
    }

    @Override
    public final void onClick(View view) {
        ScreenShotShareDialog screenShotShareDialog = this.dialog;
        boolean wasShowing = ScreenShotShareDialog.sShowing;
        screenShotShareDialog.handleClick();
    }
}
