/*
 * Animator update listener that copies each animated value into the sweep field of the given
 * LoadingCircle.
 */
package velsatro;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.album.widget.LoadingCircle;

public final class LoadingCircleSweepListener implements ValueAnimator.AnimatorUpdateListener {

    public final com.velbeno.gifshow.album.widget.LoadingCircle circle;

    public LoadingCircleSweepListener(LoadingCircle loadingCircle) {
        circle = loadingCircle;
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
        // The cast means the animator must produce Integer values, as ValueAnimator.ofInt does;
        // any other type throws ClassCastException.
        circle.sweep = ((Integer) valueAnimator.getAnimatedValue()).intValue();
    }
}
