/*
 * Forwards Fresco controller callbacks to the crop activity, turning request submission into a
 * load-started call and both the final image and a load failure into a load-finished call, so the
 * activity leaves its loading state on success and on failure alike.
 */
package image.crop;

import android.graphics.drawable.Animatable;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.albumwrapper.ImageCropGifshowActivity;

import com.facebook.drawee.controller.BaseControllerListener;

import org.jetbrains.annotations.Nullable;

public final class CropLoadCallbackCopy extends BaseControllerListener<Object> {
    /**
     * Receiver of all three callbacks, fixed at construction.
     */
    public final ImageCropGifshowActivity activity;

    public CropLoadCallbackCopy(ImageCropGifshowActivity imageCropGifshowActivity) {
        this.activity = imageCropGifshowActivity;
    }

    @Override
    public void onFailure(@Nullable String id, @Nullable Throwable throwable) {
        // A true result from PatchProxy means the call was handled there, so the activity is not
        // notified.
        if (PatchProxy.applyVoidTwoRefs(id, throwable, this, CropLoadCallbackCopy.class, "3")) {
            return;
        }
        this.activity.onCropImageLoadFinished();
    }

    @Override
    public void onSubmit(@Nullable String id, @Nullable Object callerContext) {
        if (PatchProxy.applyVoidTwoRefs(id, callerContext, this, CropLoadCallbackCopy.class, "1")) {
            return;
        }
        this.activity.onCropImageLoadStarted();
    }

    @Override
    public void onFinalImageSet(@Nullable String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
        if (PatchProxy.applyVoidThreeRefs(id, imageInfo, animatable, this, CropLoadCallbackCopy.class, "2")) {
            return;
        }
        this.activity.onCropImageLoadFinished();
    }
}
