package scaling;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Scale types of the zoomable image views, on top of Fresco's ScalingUtils.
 */
public final class ScaleTypes {

    /**
     * A scale type that computes its matrix from the parent rect, the image size and the fit factors.
     */
    public abstract static class ScaleMatrixProvider extends ScalingUtils.AbstractScaleType {

        public abstract void computeTransform(Matrix matrix, Rect rect, int imageWidth, int imageHeight, float focusX, float focusY, float scaleX, float scaleY);

        @Override
        public void getTransformImpl(Matrix outTransform, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY) {
            computeTransform(outTransform, parentRect, childWidth, childHeight, focusX, focusY, scaleX, scaleY);
        }
    }

    // Zoom view types: TRANSITION crops like the thumbnail the image zooms from or to, RESTORED fits it again.
    public interface ScaleType extends ScalingUtils.ScaleType {
        ScalingUtils.ScaleType TRANSITION = ScalingUtils.ScaleType.CENTER_CROP;
        ScalingUtils.ScaleType RESTORED = ScalingUtils.ScaleType.FIT_CENTER;
    }
}
