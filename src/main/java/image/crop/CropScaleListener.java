/*
 * Records the crop view's current scale into the activity's initialScale field, but only on a
 * scale event while that field is still 0; later events and gesture ends change nothing.
 */
package image.crop;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.albumwrapper.ImageCropGifshowActivity;

import gesture.OnScaleChangeListener;

public final class CropScaleListener implements OnScaleChangeListener {
    public final ImageCropGifshowActivity activity;

    @Override
    public void onScaleEnd() {
    }

    public CropScaleListener(ImageCropGifshowActivity imageCropGifshowActivity) {
        this.activity = imageCropGifshowActivity;
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // isSupport is checked first so the three floats are boxed only when a patch may take the
        // call.
        if (PatchProxy.isSupport(CropScaleListener.class) && PatchProxy.applyVoidThreeRefs(Float.valueOf(scaleFactor), Float.valueOf(focusX), Float.valueOf(focusY), this, CropScaleListener.class, "1")) {
            return;
        }
        // Remember the scale seen at the first scale event
        if (this.activity.initialScale == 0.0f) {
            ImageCropGifshowActivity imageCropGifshowActivity = this.activity;
            // The value comes from the view itself, not from scaleFactor or the focus point.
            imageCropGifshowActivity.initialScale = imageCropGifshowActivity.getCropImageView().getScale();
        }
    }
}
