/*
 * Static helpers give a BubbleView its slide-and-fade animators and some fixed layout values. The
 * show animator fades the view in while moving it from getSlideDistance back to zero offset, and
 * the hide animator plays the exact reverse, so both depend on the view reporting the same slide
 * distance each time. The remaining getters ignore their argument and return constants or a
 * dimension read through DimensionUtils.
 */
package live.bubble;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import app.base2.DimensionUtils;

public final class BubbleAnimations {

    public static Animator createShowAnimator(BubbleView view) {
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(
                view.getView(),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, view.getSlideDistance(), 0f)
        );
        // Both animators last 300 ms, so showing and hiding take the same time.
        animator.setDuration(300);
        return animator;
    }

    public static Animator createHideAnimator(BubbleView view) {
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(
                view.getView(),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, view.getSlideDistance())
        );
        animator.setDuration(300);
        return animator;
    }

    public static int getMarginPx(BubbleView view) {
        return DimensionUtils.getDimensionPixelSize(2131166546);
    }

    public static int getDefaultHeight(BubbleView view) {
        return BubbleView.DEFAULT_MARGIN;
    }

    public static int getAnchorMode(BubbleView view) {
        return 2;
    }

    public static int getDismissMode(BubbleView view) {
        return 4;
    }
}
