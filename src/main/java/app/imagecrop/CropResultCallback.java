/*
 * Turns a loaded full-size bitmap into the cropped output. It maps the on-screen crop rectangle
 * into bitmap pixels using the zoom view's display rectangle, applies the view's rotation and an
 * optional shrink, and hands the result to the activity's onCropped. Failures while building the
 * bitmap go to the crash reporter and are not thrown.
 */
package app.imagecrop;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.imagecrop.ImageCropActivity;

import org.jetbrains.annotations.Nullable;

import app.imageloader.BitmapCallback;
import app.base2.CrashReporter;

public final class CropResultCallback implements BitmapCallback {
    public final ImageCropActivity activity;

    public CropResultCallback(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmap(@Nullable Bitmap sourceBitmap) {
        if (PatchProxy.applyVoidOneRefs(sourceBitmap, this, CropResultCallback.class, "1")) {
            return;
        }
        if (sourceBitmap == null) {
            return;
        }
        RectF displayRect = activity.getZoomImageView().getDisplayRect();
        // Bitmap pixels per screen unit, taken from widths only. A 2000-pixel bitmap shown 1000
        // units wide gives 2.0, so a crop left edge at 150 with display left at 100 maps to x =
        // 100.
        float scale = (sourceBitmap.getWidth() * 1.0F) / displayRect.width();
        RectF cropRect = activity.cropOverlay.getCropRect();
        float cropRectLeft = (cropRect.left - displayRect.left) * scale;
        float cropRectTop = (cropRect.top - displayRect.top) * scale;
        Matrix cropMatrix = new Matrix();
        cropMatrix.setRotate(activity.getZoomImageView().getRotation());
        ImageCropActivity cropActivity = activity;
        // Shrink the output when a target size is set.
        if (cropActivity.outputWidth != 0 && cropActivity.outputHeight != 0) {
            // Picks the factor that fits the crop into the target box. For a 500x500 target, a
            // 400x200 crop on screen and a scale of 2, this is min(0.625, 1.25) = 0.625. The value
            // is stored on the activity, so without a target size the activity's earlier
            // outputScale applies.
            cropActivity.outputScale = Math.min((cropActivity.outputWidth * 1.0F) / cropRect.width() / scale, (activity.outputHeight * 1.0F) / cropRect.height() / scale);
        }
        // Only shrinking is applied, after the rotation; a factor of 1 or more leaves the size
        // unchanged.
        if (activity.outputScale < 1) {
            cropMatrix.postScale(activity.outputScale, activity.outputScale);
        }
        try {
            int sourceWidth = sourceBitmap.getWidth();
            int sourceHeight = sourceBitmap.getHeight();
            // Origins are clamped to 0 and sizes to the pixels left in the bitmap, so a crop that
            // hangs off an edge is trimmed instead of being read past it.
            int cropX = (int) Math.max(0.0F, cropRectLeft);
            int cropY = (int) Math.max(0.0F, cropRectTop);
            int cropWidth = (int) Math.min(cropRect.width() * scale, sourceWidth - cropX);
            int cropHeight = (int) Math.min(cropRect.height() * scale, sourceHeight - cropY);
            Bitmap croppedBitmap = Bitmap.createBitmap(sourceBitmap, cropX, cropY, cropWidth, cropHeight, cropMatrix, false);
            this.activity.onCropped(croppedBitmap);
        } catch (Exception e) {
            // An exception from createBitmap or onCropped is reported with the sizes, both
            // rectangles and the scale, and no cropped result is delivered.
            int sourceWidth = sourceBitmap.getWidth();
            int sourceHeight = sourceBitmap.getHeight();
            String cropRectInfo = cropRect.toString();
            String displayRectInfo = displayRect.toString();
            Exception crashException = new Exception("load size:" + sourceWidth + "-" + sourceHeight + ";clip rect:" + cropRectInfo + ";display rect:" + displayRectInfo + ";scale:" + scale + ";", e);
            CrashReporter.instance.getExceptionHandler().onException(crashException);
        }
    }

    @Override
    public void onFailure() {}
}
