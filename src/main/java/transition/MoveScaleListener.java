/*
 * Animates the host content view from its starting translation and scale toward the size and
 * position of a source target. The source's size and location are re-read each frame, so a moving
 * source is tracked. Progress 0 keeps the start values, and progress 1 lands exactly on the
 * computed target.
 */
package transition;

import android.animation.ValueAnimator;

import java.util.Objects;

/**
 * contentView 移动到目标位置并缩放到与 source 尺寸匹配。
 */
public final class MoveScaleListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost owner;
    public final LayoutTarget source;
    public final int[] startLocation;
    public final float startTranslationX;
    public final float startTranslationY;
    public final float startScaleX;
    public final float startScaleY;

    public MoveScaleListener(
            AnimationHost owner,
            LayoutTarget source,
            int[] startLocation,
            float startTranslationX,
            float startTranslationY,
            float startScaleX,
            float startScaleY
    ) {
        this.owner = owner;
        this.source = source;
        this.startLocation = startLocation;
        this.startTranslationX = startTranslationX;
        this.startTranslationY = startTranslationY;
        this.startScaleX = startScaleX;
        this.startScaleY = startScaleY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LayoutTarget source = this.source;
        int[] startLocation = this.startLocation;
        float startTranslationX = this.startTranslationX;
        float startTranslationY = this.startTranslationY;
        float startScaleX = this.startScaleX;
        float startScaleY = this.startScaleY;

        AnimationHost owner = this.owner;
        Objects.requireNonNull(owner);

      float progress = (float) valueAnimator.getAnimatedValue();

      int[] size = source.getSize();
      int[] location = source.getLocation();
      int x = location[0];
      int y = location[1] - startLocation[1];

      // The target scale is the source's current size divided by the host's source size. This is
      // float division, so a zero sourceWidth or sourceHeight gives an infinite or NaN scale
      // rather than an exception.
      float contentScaleRatioX = size[0] * 1.0f / owner.sourceWidth;
      float contentScaleRatioY = size[1] * 1.0f / owner.sourceHeight;
        // Subtracts the host origin scaled by the ratio, and also the shift that scaling about the
        // container's midpoint introduces. For example, x 100, originX 0, containerWidth 1080 and
        // ratio 0.5 give 100 - 0 - 270 = -170.
        float originX = x - owner.originX * contentScaleRatioX
                - owner.containerWidth * 0.5f * (1.0f - contentScaleRatioX);
        float originY = y - owner.originY * contentScaleRatioY
                - owner.containerHeight * 0.5f * (1.0f - contentScaleRatioY);

      float translationX = startTranslationX + progress * (originX - startTranslationX);
      owner.contentView.setTranslationX(translationX);
      float translationY = startTranslationY + progress * (originY - startTranslationY);
      owner.contentView.setTranslationY(translationY);
      float scaleX = startScaleX + progress * (contentScaleRatioX - startScaleX);
      owner.contentView.setScaleX(scaleX);
      float scaleY = startScaleY + progress * (contentScaleRatioY - startScaleY);
      owner.contentView.setScaleY(scaleY);
    }
}
