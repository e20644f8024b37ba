/*
 * Receives the result of a bitmap load for the crop screen, clears the activity's loading state
 * and passes the outcome on to the image callback the activity's zoom view currently holds.
 * Success and failure take the same two steps, so the loading indicator is cleared either way.
 */
package app.imagecrop;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.imageloader.CompatZoomImageView;
import com.velbeno.gifshow.imagecrop.ImageCropActivity;

import org.jetbrains.annotations.Nullable;

import app.imageloader.BitmapCallback;

public final class CropCallbackForwarder implements BitmapCallback {
    public final ImageCropActivity activity;

    public CropCallbackForwarder(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmap(@Nullable Bitmap bitmap) {
        if (PatchProxy.applyVoidOneRefs(bitmap, this, CropCallbackForwarder.class, "2")) {
            return;
        }
        this.activity.hideLoading();
        CompatZoomImageView.ImageCallback callback = this.activity.getZoomImageView().getImageCallback();
        // The zoom view's callback may be unset; then the result is dropped once loading is
        // hidden. A null bitmap is passed on unchanged.
        if (callback != null) {
            callback.onImageLoaded(bitmap);
        }
    }

    @Override
    public void onFailure() {
        if (PatchProxy.applyVoid(this, CropCallbackForwarder.class, "1")) {
            return;
        }
        this.activity.hideLoading();
        CompatZoomImageView.ImageCallback callback = this.activity.getZoomImageView().getImageCallback();
        if (callback != null) {
            callback.onLoadFailed();
        }
    }
}
