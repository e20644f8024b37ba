/*
 * Click listener that forwards each click to the screenshot share controller's onDownloadClick
 * method.
 */
package app.share.screenshot;

import android.view.View;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareController;

public final class ScreenShotReportClickListener implements View.OnClickListener {
    /**
     * This is the controller that receives the click; it is fixed when constructed.
     */
    public final ScreenShotShareController shareDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.shareDialog.onDownloadClick();
    }

    public ScreenShotReportClickListener(ScreenShotShareController controller) {
        this.shareDialog = controller;
    }
}
