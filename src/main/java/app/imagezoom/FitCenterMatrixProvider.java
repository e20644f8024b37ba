/*
 * Builds an image transform matrix from a uniform scale plus a translation rounded to whole
 * pixels. By default it uses the smaller of the two given scales and anchors the image at the
 * bounds' top-left corner. When the image has a nonzero size and the bounds are at least
 * MIN_FIT_SIZE on both sides, it instead fits the image into a MIN_FIT_SIZE square centered in the
 * bounds.
 */
package app.imagezoom;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.kwai.robust.PatchProxy;

import app.base2.DimensionUtils;
import scaling.ScaleTypes;

public class FitCenterMatrixProvider extends ScaleTypes.ScaleMatrixProvider {
    /**
     * 180 dp converted to pixels once, when the class loads; it serves as both the minimum bounds
     * size and the side of the fitting square.
     */
    public static final float MIN_FIT_SIZE = DimensionUtils.dpToPx(180.0f);

    @Override // scaling.ScaleTypes.ScaleMatrixProvider
    public void computeTransform(Matrix matrix, Rect rect, int imageWidth, int imageHeight, float focusX, float focusY, float scaleX, float scaleY) {
        if (PatchProxy.isSupport(FitCenterMatrixProvider.class) && PatchProxy.applyVoid(new Object[]{matrix, rect, Integer.valueOf(imageWidth), Integer.valueOf(imageHeight), Float.valueOf(focusX), Float.valueOf(focusY), Float.valueOf(scaleX), Float.valueOf(scaleY)}, this, FitCenterMatrixProvider.class, "1")) {
            return;
        }
        // The smaller scale keeps both axes equal; it is used as is for a zero-size image or for
        // bounds under MIN_FIT_SIZE.
        float scale = Math.min(scaleX, scaleY);
        float left = rect.left;
        float top = rect.top;
        // Large enough bounds show the image fitted into a MIN_FIT_SIZE square, centered
        if (imageWidth != 0 && imageHeight != 0 && rect.width() >= MIN_FIT_SIZE && rect.height() >= MIN_FIT_SIZE) {
            float width = imageWidth;
            float height = imageHeight;
            // Example: with a 1000x500 image the scale is MIN_FIT_SIZE/1000, so the longer side
            // becomes MIN_FIT_SIZE. With MIN_FIT_SIZE at 540 and bounds 1080 wide, left =
            // rect.left + (1080 - 540) * 0.5 = rect.left + 270.
            scale = Math.min(MIN_FIT_SIZE / width, MIN_FIT_SIZE / height);
            left = rect.left + (rect.width() - width * scale) * 0.5f;
            top = rect.top + (rect.height() - height * scale) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // Adding 0.5 before the int cast rounds non-negative offsets to the nearest pixel, e.g.
        // 270.6 becomes 271.
        matrix.postTranslate((int) (left + 0.5f), (int) (top + 0.5f));
    }
}
