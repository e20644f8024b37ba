/*
 * An action that dismisses the fragment's progressDialog when run, and throws NullPointerException
 * if that field is null at that moment.
 */
package app.share.screenshot;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareFragment;

import app.rx.Action2;

public final class DismissDialogRunnable implements Action2 {
    public final ScreenShotShareFragment dialog;

    public DismissDialogRunnable(ScreenShotShareFragment fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void run() {
        this.dialog.progressDialog.dismiss();
    }
}
