/*
 * Sets the host background view's alpha to 1 minus the animator's float value, so a value of 0.25
 * gives alpha 0.75. On each update it throws if the host is null.
 */
package transition;

import android.animation.ValueAnimator;

import java.util.Objects;

/**
 * 背景透明度：alpha 为 1 减去动画值。
 */
public final class AlphaFadeListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost owner;

    public AlphaFadeListener(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        AnimationHost owner = this.owner;
        Objects.requireNonNull(owner);
      float v = (float) it.getAnimatedValue();
      owner.backgroundView.setAlpha(1.0f - v);
    }
}
