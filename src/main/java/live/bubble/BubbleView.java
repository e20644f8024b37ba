/*
 * Contract for a bubble widget that reports its slide distance, width, margin and gravity, and
 * narrows the AnimatedWidget animator getters to return Animator.
 */
package live.bubble;

import android.animation.Animator;

import app.base2.DimensionUtils;
import widget.AnimatedWidget;

public interface BubbleView extends AnimatedWidget {
    int DEFAULT_MARGIN = DimensionUtils.getDimensionPixelSize(2131166154);

    int getSlideDistance();

    int getBubbleWidth();

    int getBubbleMargin();

    int getBubbleGravity();

    @Override
    Animator getShowAnimator();
    @Override
    Animator getHideAnimator();

}
