package app.drawable.anim;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/**
 * AnimatorUpdateListener implementation that sets a given Drawable's alpha level to the
 * value for which the {@link ValueAnimator} is animating.
 */
public final class DrawableAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final Drawable drawable;

    public DrawableAlphaListener(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, such as an ofInt animator over 0..255; a float
        // animator fails this cast.
        drawable.setAlpha((Integer) animator.getAnimatedValue());
    }
}
