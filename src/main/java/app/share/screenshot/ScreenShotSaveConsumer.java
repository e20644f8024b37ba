/*
 * A callback that binds the Uri it is given into the save fragment's previewImage, passing 0 for
 * both numeric arguments. A non-Uri value fails the cast.
 */
package app.share.screenshot;

import android.net.Uri;

import com.velbeno.gifshow.share.screenshot.ScreenShotSaveFragment;

import app.base2.ValueTransformer;

public final class ScreenShotSaveConsumer implements ValueTransformer.Callback {
    public final ScreenShotSaveFragment dialog;

    public ScreenShotSaveConsumer(ScreenShotSaveFragment fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void apply(Object uri) {
        this.dialog.previewImage.bindUri((Uri) uri, 0, 0);
    }
}
