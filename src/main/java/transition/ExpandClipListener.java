/*
 * Runs one frame of an expand-and-clip transition on each animator update. It reads the source
 * target's current bounds or location. It then sets the host content view's scale and X
 * translation, its Y translation along a straight line or a quadratic curve, and its clip bounds.
 * It also fades a separate view near the end. Start values come in through the constructor, but
 * the source target is re-read every frame, so a moving target is followed. The animated value
 * must be a Float, or the cast throws.
 */
package transition;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import java.util.Objects;

/**
 * contentView 缩放 + 位移 + clip bounds。
 */
public final class ExpandClipListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost owner;
    public final LayoutTarget sourceHolder;
    public final Rect startRect;
    public final int[] startLocation;
    public final float startScale;
    public final float endScale;
    public final float startX;
    public final float startY;
    public final Rect scratchRect;
    public final float arcHeight;
    public final float startTop;
    public final Rect targetRect;
    public final View view;

    public ExpandClipListener(
            AnimationHost owner,
            LayoutTarget sourceHolder,
            Rect startRect,
            int[] startLocation,
            float startScale,
            float endScale,
            float startX,
            float startY,
            Rect scratchRect,
            float arcHeight,
            float startTop,
            Rect targetRect,
            View view
    ) {
        this.owner = owner;
        this.sourceHolder = sourceHolder;
        this.startRect = startRect;
        this.startLocation = startLocation;
        this.startScale = startScale;
        this.endScale = endScale;
        this.startX = startX;
        this.startY = startY;
        this.scratchRect = scratchRect;
        this.arcHeight = arcHeight;
        this.startTop = startTop;
        this.targetRect = targetRect;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LayoutTarget sourceHolder = this.sourceHolder;
        Rect startRect = this.startRect;
        int[] startLocation = this.startLocation;
        float startScale = this.startScale;
        float endScale = this.endScale;
        float startX = this.startX;
        float startY = this.startY;
        Rect scratchRect = this.scratchRect;
        float arcHeight = this.arcHeight;
        float startTop = this.startTop;
        Rect targetRect = this.targetRect;
        View view = this.view;

        AnimationHost owner = this.owner;
        Objects.requireNonNull(owner);

      float progress = (float) valueAnimator.getAnimatedValue();

        int imageLeft;
        int imageTop;
        // The bounds give the end position only when both rectangles exist and have non-zero
        // width. Otherwise the source's location is used, with its Y made relative to
        // startLocation.
        Rect mHotAreaRectCache = sourceHolder.getBounds();

        if (mHotAreaRectCache != null
                && startRect != null
                && mHotAreaRectCache.width() != 0
                && startRect.width() != 0
        ) {
            imageLeft = mHotAreaRectCache.left;
            imageTop = mHotAreaRectCache.top;
        } else {
            int[] targetLocation = sourceHolder.getLocation();
            imageLeft = targetLocation[0];
            imageTop = targetLocation[1] - startLocation[1];
        }

        // Progress 0 gives endScale and progress 1 gives startScale. For example, endScale 1 and
        // startScale 0.5 at progress 0.5 give 0.75.
        float scale = endScale + progress * (startScale - endScale);
      owner.contentView.setScaleX(scale);
      owner.contentView.setScaleY(scale);
      owner.contentView.setTranslationX(startX + progress * (imageLeft - startX));

      float targetY = imageTop - startY;
        float curveDeltaY = 0f;

        // curveDeltaY bends the vertical path. When the start rect, shifted down by imageTop, is
        // shorter than the bounds, curveDeltaY is the amount the bounds stick out above it
        // (negative) or below it (positive). A positive arcHeight adds a share proportional to how
        // far the bounds' centre lies from the content view's centre.
        if (mHotAreaRectCache != null && startRect != null) {
            if (startRect.height() < mHotAreaRectCache.height()) {
                scratchRect.set(startRect);
                scratchRect.offset(0, imageTop);
                if (mHotAreaRectCache.top < scratchRect.top) {
                    curveDeltaY = mHotAreaRectCache.top - scratchRect.top;
                } else if (mHotAreaRectCache.bottom > scratchRect.bottom) {
                    curveDeltaY = mHotAreaRectCache.bottom - scratchRect.bottom;
                }
            }
            if (arcHeight > 0f) {
                float startTotal = (float) owner.contentView.getTop() + owner.contentView.getBottom();
                float startCenter = startTotal / 2f;
                curveDeltaY += ((mHotAreaRectCache.centerY() - startCenter) / startCenter) * arcHeight;
            }
        }

        if (curveDeltaY != 0f) {
            // 二次贝塞尔曲线，控制点按 curveDeltaY 偏移
            float s = 1.0f - progress;
            float sLinear = s * s * startTop;
            float eAnt = startTop + targetY;
            eAnt = eAnt / 2f;
            float curveAnt = eAnt + (curveDeltaY / startScale) * 0.25f;
            float s2 = 2f * progress * s;
            float sCurve = s2 * curveAnt;
            float eLinear = progress * progress * targetY;
            targetY = sLinear + sCurve + eLinear;
        } else {
            targetY = startTop + progress * (targetY - startTop);
        }
      owner.contentView.setTranslationY(targetY);

        // The clip edges shrink from the full container at progress 0 to targetRect divided by
        // startScale, shifted down by clipTopOffset, at progress 1. The int casts truncate toward
        // zero.
        Rect clipRect = owner.clipRect;
        int clipLeft = (int) ((targetRect.left / startScale) * progress);
        clipRect.left = clipLeft;

        int clipRight = owner.containerWidth;
        float clipCanvas = (targetRect.right / startScale);
        float clipScaleRight = clipRight - clipCanvas;
        // For example, with containerWidth 1080, targetRect.right 500 and startScale 0.5, the end
        // edge is 1000, so at progress 0.5 the right edge is 1080 - 40 = 1040.
        clipRect.right = clipRight - (int) (clipScaleRight * progress);

        float pivotTop = ((targetRect.top / startScale) * progress) + (owner.clipTopOffset * progress);
        clipRect.top = ((int) pivotTop);

        float clipBottom = owner.containerHeight;
        float pivotBottom = clipBottom - targetRect.bottom / startScale;
        clipRect.bottom = ((int) (clipBottom - pivotBottom * progress + owner.clipTopOffset * progress));

        // The view stays fully opaque up to progress 0.9 inclusive, then jumps to 1 - progress,
        // for example 0.09 at 0.91 and 0.05 at 0.95.
        float fadeAlpha = progress > 0.9f ? 1.0f - progress : 1.0f;
        view.setAlpha(fadeAlpha);
      owner.contentView.setClipBounds(owner.clipRect);
    }
}
