/*
 * Fades the host's fade view out while scaling it from 1 toward the given target scales. While the
 * fade view is null, each frame is skipped and nothing is touched. For example, a target of 1.2 at
 * progress 0.5 gives alpha 0.5 and scale 1.1.
 */
package transition;

import android.animation.ValueAnimator;

/**
 * fadeView 缩放 + 淡出。
 */
public final class ScaleFadeListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost owner;
    public final float targetScaleX;
    public final float targetScaleY;

    public ScaleFadeListener(AnimationHost owner, float targetScaleX, float targetScaleY) {
        this.owner = owner;
        this.targetScaleX = targetScaleX;
        this.targetScaleY = targetScaleY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float targetScaleX = this.targetScaleX;
        float targetScaleY = this.targetScaleY;

        AnimationHost owner = this.owner;
        if (owner.fadeView == null) {
            return;
        }

      float progress = (float) valueAnimator.getAnimatedValue();
      owner.fadeView.setAlpha(1.0f - progress);
      owner.fadeView.setScaleX(1.0f + progress * (targetScaleX - 1.0f));
      owner.fadeView.setScaleY(1.0f + progress * (targetScaleY - 1.0f));
    }
}
