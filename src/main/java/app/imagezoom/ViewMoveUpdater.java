/*
 * Update listener that moves a view back toward zero translation and resizes that same view as the
 * animator runs. Translation uses 1 - value while size uses the value directly. For a 0→1
 * animator, the view therefore slides from its deltas to its layout position while going from the
 * start size to the end size.
 */
package app.imagezoom;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Objects;

public final class ViewMoveUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomAnimationHelper controller;
    public final int endHeight;
    public final int endWidth;
    public final int startHeight;
    public final int startWidth;
    public final int translateXDelta;
    public final int translateYDelta;
    public final View view;

    public ViewMoveUpdater(ZoomAnimationHelper controller, View view, int translateXDelta, int translateYDelta, int startWidth, int endWidth, int startHeight, int endHeight) {
        this.controller = controller;
        this.view = view;
        this.translateXDelta = translateXDelta;
        this.translateYDelta = translateYDelta;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Objects.requireNonNull(this.controller);
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        float f = 1.0f - floatValue;
        // At value 0 the view sits at the full delta, and at 1 it sits at zero offset; a delta of
        // 200 at value 0.25 gives 150.
        this.view.setTranslationX(this.translateXDelta * f);
        this.view.setTranslationY(f * this.translateYDelta);
        // Size follows the raw value and is truncated to int: startWidth 100, endWidth 300 and
        // value 0.25 give 150.
        this.controller.setViewSize(this.view, (int) (this.startWidth + (this.endWidth - this.startWidth) * floatValue), (int) (this.startHeight + (this.endHeight - this.startHeight) * floatValue));
    }
}
