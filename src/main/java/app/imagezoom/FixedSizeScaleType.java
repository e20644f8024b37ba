package app.imagezoom;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

import app.base2.DimensionUtils;

/**
 * Centres the image with 180 dp on its longer side, whatever the size of the view.
 */
public class FixedSizeScaleType extends ScalingUtils.AbstractScaleType {
    @Override
    public void getTransformImpl(Matrix outTransform, Rect parentRect, int childWidth, int childHeight,
            float focusX, float focusY, float scaleX, float scaleY) {
        float scale = DimensionUtils.dpToPx(180.0F) / (float) Math.max(Math.max(childWidth, childHeight), 1);
        float dx = parentRect.left + (parentRect.width() - childWidth * scale) * 0.5F;
        float dy = parentRect.top + (parentRect.height() - childHeight * scale) * 0.5F;
        outTransform.setScale(scale, scale);
        outTransform.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
    }
}
