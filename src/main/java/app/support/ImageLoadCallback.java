/*
 * Turns a Fresco drawable fetch result into a BitmapCallback call: ImageLoader.onPreviewOpened
 * passes one to FrescoImageUtils.fetchDrawable, and onCompleted hands on the bitmap. Bitmap and
 * progress events go to ImageCallbacks helpers.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.kwai.robust.PatchProxy;
import com.velbeno.image.fresco.wrapper.ImageCallback;

import org.jetbrains.annotations.Nullable;

import app.image6.ImageCallbacks;
import app.imageloader.BitmapCallback;

public final class ImageLoadCallback implements ImageCallback {

    /**
     * May be null, in which case every path skips the call.
     */
    public final BitmapCallback callback;

    @Override
    public void onCompleted(@Nullable Drawable drawable) {
        if (PatchProxy.applyVoidOneRefs(drawable, this, ImageLoadCallback.class, "1")) {
            return;
        }
        // instanceof is false for null, so a null or non-bitmap drawable takes the path below and
        // is reported as onBitmap(null).
        if (drawable instanceof BitmapDrawable) {
            BitmapCallback bitmapCallback = this.callback;
            if (bitmapCallback != null) {
                bitmapCallback.onBitmap(((BitmapDrawable) drawable).getBitmap());
                return;
            }
            return;
        }
        BitmapCallback bitmapCallback = this.callback;
        if (bitmapCallback != null) {
            bitmapCallback.onBitmap((Bitmap) null);
        }
    }

    public ImageLoadCallback(BitmapCallback bitmapCallback) {
        this.callback = bitmapCallback;
    }

    @Override
    public void onCompletedBitmap(Bitmap bitmap) {
        ImageCallbacks.notifyBitmap(this, bitmap);
    }

    @Override
    public void onProgress(float progress) {
        ImageCallbacks.notifyProgress(this, progress);
    }
}
