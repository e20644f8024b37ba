/*
 * Builds the animators for zoom transitions of an image view. createZoomAnimator eases a 1→0 value
 * and attaches a ViewMorphUpdater, which moves the container view and resizes the image view
 * toward a target rectangle. For zoomable image views it also attaches a one-time rounded-corner
 * switch. The fade methods return plain 0→1 or 1→0 animators. setViewSize is the shared resize
 * step that the updaters call on each frame, and none of these methods starts the animators they
 * return.
 */
package app.imagezoom;

import androidx.annotation.NonNull;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.facebook.drawee.generic.RoundingParams;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiZoomImageView;

import app.base2.DimensionUtils;
import scaling.ScaleTypes;
import app.zoomview.ZoomAttacher;

public class ZoomAnimationHelper {
    /**
     * Default fade lasting 300 ms. When the patch proxy returns anything other than
     * PatchProxyResult.class, that object replaces the method's result.
     */
    public Animator createFadeAnimator(boolean state, ValueAnimator.AnimatorUpdateListener updater) {
        Object apply = PatchProxy.applyBooleanObject(ZoomAnimationHelper.class, "5", this, state, updater);
        if (apply != PatchProxyResult.class) {
            return (Animator) apply;
        }
        return createTimedFadeAnimator(state, updater, 300L);
    }

    /**
     * Delegates to createFadeAnimator and behaves identically.
     */
    public Animator createAlphaAnimator(boolean state, ValueAnimator.AnimatorUpdateListener updater) {
        return createFadeAnimator(state, updater);
    }

    /**
     * Changes layout params and requests a layout only when the current size differs, so frames
     * that repeat the same size cause no layout pass. The view must already have layout params.
     */
    public void setViewSize(View view, int width, int height) {
        if (!PatchProxy.applyVoidObjectIntInt(ZoomAnimationHelper.class, "6", this, view, width, height)) {
            if (view.getWidth() != width || view.getHeight() != height) {
                view.getLayoutParams().width = width;
                view.getLayoutParams().height = height;
                view.requestLayout();
            }
        }
    }

    public Animator createTimedFadeAnimator(boolean state, ValueAnimator.AnimatorUpdateListener updater, long duration) {
        Object apply;
        if (PatchProxy.isSupport(ZoomAnimationHelper.class) && (apply = PatchProxy.applyThreeRefs(Boolean.valueOf(state), updater, Long.valueOf(duration), this, ZoomAnimationHelper.class, "4")) != PatchProxyResult.class) {
            return (Animator) apply;
        }
        // state true fades in from 0 to 1, and false fades out from 1 to 0.
        ValueAnimator animator = ValueAnimator.ofFloat(state ? 0.0f : 1.0f, state ? 1.0f : 0.0f);
        animator.setDuration(duration);
        // A null updater leaves the animator with no update listeners.
        if (updater != null) {
            animator.addUpdateListener(updater);
        }
        return animator;
    }

    public Animator createZoomAnimator(@NonNull View view, @NonNull View imageView, @NonNull Rect viewRect, @NonNull Rect targetRect, Rect clipRect, ValueAnimator.AnimatorUpdateListener updater, long duration) {
        Object apply;
        int startWidth;
        int startHeight;
        boolean keepAnimator;
        if (PatchProxy.isSupport(ZoomAnimationHelper.class) && (apply = PatchProxy.apply(new Object[]{view, imageView, viewRect, targetRect, clipRect, updater, Long.valueOf(duration)}, this, ZoomAnimationHelper.class, "3")) != PatchProxyResult.class) {
            return (Animator) apply;
        }
        int targetWidth = targetRect.width();
        int targetHeight = targetRect.height();
        // The clip rect sets the start size only when its height is positive and smaller than the
        // view rect's height. Otherwise the view rect is scaled by the view's current scale, so a
        // width of 1000 at scaleX 0.5 gives 500.
        if (clipRect == null || clipRect.height() <= 0 || clipRect.height() >= viewRect.height()) {
            startWidth = (int) (viewRect.width() * view.getScaleX());
            startHeight = (int) (viewRect.height() * view.getScaleY());
        } else {
            startWidth = clipRect.width();
            startHeight = clipRect.height();
        }
        // For zoomable image views, zoom is reset to 1 and the transition scale type is set before
        // the animator is built; keepAnimator also enables the rounding listener below.
        if (imageView instanceof KwaiZoomImageView) {
            ZoomAttacher attacher = ((KwaiZoomImageView) imageView).getAttacher();
            if (attacher != null) {
                attacher.setScale(1.0f);
                attacher.setScaleType(ScaleTypes.ScaleType.TRANSITION);
            }
            keepAnimator = true;
        } else {
            keepAnimator = false;
        }
        float scaleX = view.getScaleX();
        float scaleY = view.getScaleY();
        // Position that centers the view rect on the target rect: target left 100, target width
        // 200 and view width 1000 give 100 - 400 = -300.
        int rendererLeft = targetRect.left - ((viewRect.width() - targetWidth) / 2);
        int rendererTop = targetRect.top - ((viewRect.height() - targetHeight) / 2);
        int translationX = (int) view.getTranslationX();
        int translationY = (int) view.getTranslationY();
        // The animator runs from 1 to 0, so ViewMorphUpdater's progress, 1 - value, rises from 0
        // to 1.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setInterpolator(androidx.core.view.animation.PathInterpolatorCompat.create(0.5f, 0.0f, 0.3f, 1.0f));
        // Translation moves from the current translation to rendererLeft and rendererTop. The end
        // size is divided by the view's scale, so target width 300 at scaleX 0.5 becomes a layout
        // width of 600 and appears 300 wide after scaling.
        animator.addUpdateListener(new ViewMorphUpdater(this, view, rendererLeft - translationX, translationX, rendererTop - translationY, translationY, imageView, startWidth, targetWidth / scaleX, startHeight, targetHeight / scaleY));
        if (keepAnimator) {
            // 8 dp corner radius, created once and shared by every frame.
            RoundingParams makeRoundingParams = RoundingParams.fromCornersRadius(DimensionUtils.dpToPx(8.0f));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // Rounded corners are applied once, after the animation passes its midpoint
                public boolean applied = false;

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if (PatchProxy.applyVoidOneRefs(valueAnimator, this, getClass(), "1")) {
                        return;
                    }
                    // Because the value falls from 1 to 0, a value below 0.5 marks the second half
                    // of the run.
                    if ((Float) valueAnimator.getAnimatedValue() < 0.5f && !this.applied) {
                        this.applied = true;
                        ((KwaiZoomImageView) imageView).getHierarchy().setRoundingParams(makeRoundingParams);
                    }
                }
            });
        }
        // The caller's updater is added last, so on each frame it runs after the morph and
        // rounding listeners.
        if (updater != null) {
            animator.addUpdateListener(updater);
        }
        animator.setDuration(duration);
        return animator;
    }
}
