/*
 * Click listener that forwards each click to the screenshot share controller's onShareClick
 * method.
 */
package app.share.screenshot;

import android.view.View;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareController;

public final class ScreenShotCopyClickListener implements View.OnClickListener {
    /**
     * This is the controller that receives the click; it is fixed at construction.
     */
    public final ScreenShotShareController shareDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.shareDialog.onShareClick();
    }

    public ScreenShotCopyClickListener(ScreenShotShareController controller) {
        this.shareDialog = controller;
    }
}
