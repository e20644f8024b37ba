/*
 * Moves one image view by applying each animated PointF from a ValueAnimator as its X and Y
 * translation. The points can come from an evaluator such as PathEvaluator.
 */
package app.anim2;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

/**
 * Moves the image view to the animated PointF.
 */
public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView view;

    @Override
    public final void onAnimationUpdate(
            final ValueAnimator valueAnimator) {
        final ImageView imageView = this.view;

        // The animator must produce PointF values; any other type fails this cast with
        // ClassCastException.
        final PointF pointF = (PointF) valueAnimator.getAnimatedValue();

        // Translation is an offset from the view's layout position, not an absolute screen
        // coordinate.
        imageView.setTranslationX(pointF.x);
        imageView.setTranslationY(pointF.y);
    }

    public TranslationUpdateListener(final ImageView view) {
        this.view = view;
    }
}
