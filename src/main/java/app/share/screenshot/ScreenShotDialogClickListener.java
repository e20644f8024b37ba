/*
 * Click listener that forwards each click to the screenshot share dialog's handleClick method.
 */
package app.share.screenshot;

import android.view.View;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareDialog;

public final class ScreenShotDialogClickListener implements View.OnClickListener {
    /**
     * This is the dialog that receives the click; it is set once by the constructor and never
     * replaced.
     */
    public final ScreenShotShareDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.handleClick();
    }

    public ScreenShotDialogClickListener(ScreenShotShareDialog screenShotShareDialog) {
        this.dialog = screenShotShareDialog;
    }
}
