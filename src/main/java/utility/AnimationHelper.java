package utility;

import android.animation.Animator;

/**
 * Animation helpers.
 */
public final class AnimationHelper {

    /**
     * An animator listener whose callbacks do nothing; subclasses override the ones they need.
     */
    public static class SimpleAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
