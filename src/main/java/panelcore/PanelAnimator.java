package panelcore;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Slides a tabs panel's view to a vertical offset, reporting each step and the end.
 */
public interface PanelAnimator {

    PanelAnimator DEFAULT = (panel, toTranslationY, duration, interpolator, onUpdate, onEnd) -> {
        ValueAnimator animator = ValueAnimator.ofFloat(panel.getTranslationY(), toTranslationY);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(animation -> {
            panel.setTranslationY((Float) animation.getAnimatedValue());
            onUpdate.run();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }
        });
        animator.start();
        return animator;
    };

    Animator animate(View panel, float toTranslationY, long duration, Interpolator interpolator, Runnable onUpdate,
            Runnable onEnd);
}
