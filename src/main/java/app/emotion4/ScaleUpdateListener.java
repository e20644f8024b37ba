/*
 * Drives a zoom animation on an XfScalableImageView: each ValueAnimator frame supplies a Float
 * scale that is applied about the view's pivot before a redraw.
 */
package app.emotion4;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.comment.emotion.view.XfScalableImageView;

import java.util.Objects;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final XfScalableImageView view;

    public ScaleUpdateListener(XfScalableImageView xfScalableImageView) {
        this.view = xfScalableImageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        XfScalableImageView xfScalableImageView = this.view;
        int i = XfScalableImageView.DEFAULT_MODE;
        Objects.requireNonNull(xfScalableImageView);
        // The animator must be built with float values, or this cast throws.
        float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        xfScalableImageView.resetMatrix();
        xfScalableImageView.currentScale = scale;
        // Scaling about pivotX and pivotY keeps that point fixed on screen while the image grows
        // or shrinks.
        xfScalableImageView.matrix.postScale(scale, scale, xfScalableImageView.pivotX, xfScalableImageView.pivotY);
        xfScalableImageView.invalidate();
    }
}
