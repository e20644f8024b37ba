/*
 * A consumer that ignores its argument and dismisses the fragment's shareDialog through
 * dismissAllowingStateLoss, which still works after the fragment's state has been saved.
 */
package app.share.screenshot;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareFragment;

import app.rx.Consumer2;

public final class DismissOnErrorConsumer implements Consumer2 {
    public final ScreenShotShareFragment dialog;

    public DismissOnErrorConsumer(ScreenShotShareFragment fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void accept(Object obj) {
        this.dialog.shareDialog.dismissAllowingStateLoss();
    }
}
