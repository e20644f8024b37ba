/*
 * Returns the host content view to its resting state of scale 1 and translation 0, starting from
 * the given values. At the same time it blends the background colour from startColor to
 * AnimationHost.TARGET_COLOR. The scales, translations and colour all follow the same progress
 * value, so they reach their targets together at progress 1.
 */
package transition;

import android.animation.ValueAnimator;

import java.util.Objects;

/**
 * contentView 缩放 + 位移 + 背景颜色变化。
 */
public final class ScaleTranslateColorListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost owner;
    public final float startScaleX;
    public final float startScaleY;
    public final float startTranslationX;
    public final float startTranslationY;
    public final int startColor;

    public ScaleTranslateColorListener(
            AnimationHost owner,
            float startScaleX,
            float startScaleY,
            float startTranslationX,
            float startTranslationY,
            int startColor
    ) {
        this.owner = owner;
        this.startScaleX = startScaleX;
        this.startScaleY = startScaleY;
        this.startTranslationX = startTranslationX;
        this.startTranslationY = startTranslationY;
        this.startColor = startColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float startScaleX = this.startScaleX;
        float startScaleY = this.startScaleY;
        float startTranslationX = this.startTranslationX;
        float startTranslationY = this.startTranslationY;
        int startColor = this.startColor;

        AnimationHost owner = this.owner;
        Objects.requireNonNull(owner);
      float progress = (float) valueAnimator.getAnimatedValue();
      // For example, startScaleX 0.5 at progress 0.5 gives 0.75, and a start translation of 200
      // gives 100.
      owner.contentView.setScaleX(startScaleX + progress * (1.0f - startScaleX));
      owner.contentView.setScaleY(startScaleY + progress * (1.0f - startScaleY));
      owner.contentView.setTranslationX(startTranslationX + progress * (0.0f - startTranslationX));
      owner.contentView.setTranslationY(startTranslationY + progress * (0.0f - startTranslationY));

        // The evaluator's result is cast to int, so it must produce an Integer colour or the cast
        // throws ClassCastException.
        Object evaluate = owner.argbEvaluator.evaluate(
                progress,
                startColor,
                AnimationHost.TARGET_COLOR
        );
        owner.backgroundView.setBackgroundColor((int) evaluate);
    }
}
