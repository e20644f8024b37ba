/*
 * Update listener that moves one view and resizes another as the animator runs. It turns the
 * animated value v into progress f = 1 - v, so a 1→0 animator drives f from 0 to 1. Over that
 * range the translation goes from offset to offset + factor. The target's size goes from the start
 * dimensions to the end dimensions, and each frame is applied through
 * ZoomAnimationHelper.setViewSize.
 */
package app.imagezoom;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Objects;

public final class ViewMorphUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomAnimationHelper controller;
    public final float endHeight;
    public final float endWidth;
    public final int offsetX;
    public final int offsetY;
    /**
     * Pixel distance added to offsetX in proportion to progress; it is not a scale multiplier.
     */
    public final int scaleXFactor;
    public final int scaleYFactor;
    /**
     * Integer start sizes are widened to float before interpolation so the arithmetic is not
     * integer-truncated midway.
     */
    public final int startHeight;
    public final int startWidth;
    public final View target;
    public final View view;

    public ViewMorphUpdater(ZoomAnimationHelper controller, View view, int scaleXFactor, int offsetX, int scaleYFactor, int offsetY, View target, int startWidth, float endWidth, int startHeight, float endHeight) {
        this.controller = controller;
        this.view = view;
        this.scaleXFactor = scaleXFactor;
        this.offsetX = offsetX;
        this.scaleYFactor = scaleYFactor;
        this.offsetY = offsetY;
        this.target = target;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Objects.requireNonNull(this.controller);
        // Example: an animated value of 0.25 gives f = 0.75, so translationX = offsetX + 0.75 *
        // scaleXFactor.
        float f = 1.0f - (Float) valueAnimator.getAnimatedValue();
        this.view.setTranslationX(this.offsetX + this.scaleXFactor * f);
        this.view.setTranslationY(this.offsetY + f * this.scaleYFactor);
        float startWidth = this.startWidth;
        float startHeight = this.startHeight;
        // Linear size interpolation truncated to int: startWidth 400, endWidth 800 and f 0.75 give
        // 700.
        this.controller.setViewSize(this.target, (int) (startWidth + (this.endWidth - startWidth) * f), (int) (startHeight + (this.endHeight - startHeight) * f));
    }
}
