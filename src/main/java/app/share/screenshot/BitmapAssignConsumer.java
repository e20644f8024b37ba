/*
 * A consumer that stores the object it receives, cast to Bitmap, in the fragment's shareBitmap
 * field. A non-Bitmap value throws ClassCastException, while null is stored as is.
 */
package app.share.screenshot;

import android.graphics.Bitmap;

import com.velbeno.gifshow.share.screenshot.ScreenShotShareFragment;

import app.rx.Consumer2;

public final class BitmapAssignConsumer implements Consumer2 {
    public final ScreenShotShareFragment dialog;

    public BitmapAssignConsumer(ScreenShotShareFragment fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void accept(Object bitmap) {
        this.dialog.shareBitmap = (Bitmap) bitmap;
    }
}
