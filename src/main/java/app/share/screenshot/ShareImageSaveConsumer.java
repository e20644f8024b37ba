/*
 * A callback that shows a given Uri in ScreenShotPreviewFragment's previewImage through bindUri
 * with two zero arguments. The object must be a Uri or null, or the cast throws.
 */
package app.share.screenshot;

import android.net.Uri;

import com.velbeno.gifshow.share.screenshot.ScreenShotPreviewFragment;

import app.base2.ValueTransformer;

public final class ShareImageSaveConsumer implements ValueTransformer.Callback {
    public final ScreenShotPreviewFragment dialog;

    public ShareImageSaveConsumer(ScreenShotPreviewFragment fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void apply(Object uri) {
        this.dialog.previewImage.bindUri((Uri) uri, 0, 0);
    }
}
