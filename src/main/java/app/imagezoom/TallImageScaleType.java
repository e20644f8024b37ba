package app.imagezoom;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Fits a tall image to the view's width and shows it from its top; a short one is centred
 * vertically.
 */
public class TallImageScaleType extends ScalingUtils.AbstractScaleType {
    @Override
    public void getTransformImpl(Matrix outTransform, Rect parentRect, int childWidth, int childHeight,
            float focusX, float focusY, float scaleX, float scaleY) {
        float dy = parentRect.top;
        float height = childHeight * scaleX;
        if (height < parentRect.height()) {
            dy += (parentRect.height() - height) * 0.5F;
        }
        outTransform.setScale(scaleX, scaleX);
        outTransform.postTranslate(parentRect.left, (int) (dy + 0.5F));
    }
}
