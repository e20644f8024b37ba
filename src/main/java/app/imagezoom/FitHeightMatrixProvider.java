/*
 * Scales the image uniformly by scaleX, anchors it at the bounds' top-left corner, and changes the
 * caller's rect so that its bottom edge matches the scaled image height.
 */
package app.imagezoom;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.kwai.robust.PatchProxy;

import scaling.ScaleTypes;

public class FitHeightMatrixProvider extends ScaleTypes.ScaleMatrixProvider {
    @Override // scaling.ScaleTypes.ScaleMatrixProvider
    public void computeTransform(Matrix matrix, Rect rect, int imageWidth, int imageHeight, float focusX, float focusY, float scaleX, float scaleY) {
        if (PatchProxy.isSupport(FitHeightMatrixProvider.class) && PatchProxy.applyVoid(new Object[]{matrix, rect, Integer.valueOf(imageWidth), Integer.valueOf(imageHeight), Float.valueOf(focusX), Float.valueOf(focusY), Float.valueOf(scaleX), Float.valueOf(scaleY)}, this, FitHeightMatrixProvider.class, "1")) {
            return;
        }
        float left = rect.left;
        float top = rect.top;
        // scaleX is applied to both axes, so scaleY has no effect on the result.
        matrix.setScale(scaleX, scaleX);
        // The passed rect is modified in place: top 100, imageHeight 400 and scaleX 1.5 give
        // bottom 700.
        rect.bottom = (int) (rect.top + imageHeight * scaleX);
        matrix.postTranslate((int) (left + 0.5f), (int) (top + 0.5f));
    }
}
