package ixvetix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.callback13.ImageProcessor;

/**
 * Turns a view, or a bitmap already taken, into a bitmap scaled by the given factor for the
 * white-screen check. Results go to the callback.
 */
public class DisplayOptions implements ImageProcessor {

    @Override
    public void process(View view, int index, float scale, boolean flag, ImageResultCallback callback) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            callback.onError("view has no size");
            callback.onComplete(false, null);
            return;
        }
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } catch (RuntimeException | OutOfMemoryError e) {
            callback.onError("draw view failed: " + e.getMessage());
            callback.onComplete(false, null);
            return;
        }
        processBitmap(bitmap, index, scale, flag, callback);
    }

    @Override
    public void processBitmap(Bitmap bitmap, int index, float scale, boolean flag, ImageResultCallback callback) {
        if (bitmap == null || bitmap.isRecycled()) {
            callback.onError("no bitmap");
            callback.onComplete(false, null);
            return;
        }
        Bitmap result = bitmap;
        if (scale > 0f && scale != 1f) {
            int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
            result = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (callback instanceof ScaledImageCallback) {
                ((ScaledImageCallback) callback).onScaled(scale, result);
            }
        }
        callback.onComplete(true, result);
    }
}
