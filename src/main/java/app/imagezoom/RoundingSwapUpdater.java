/*
 * Animator update listener that switches an image view's corner rounding once per half of a run.
 * Animated values below 0.5 apply the original rounding params, and values of 0.5 or above apply
 * the target params. Each flag limits its swap to a single call per listener instance. The flags
 * are never reset, so a second run of the same listener does not reapply either swap.
 */
package app.imagezoom;

import android.animation.ValueAnimator;

import com.facebook.drawee.generic.RoundingParams;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiZoomImageView;

public class RoundingSwapUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Set once the original rounding has been applied; never cleared.
     */
    public boolean appliedOriginalRounding;
    /**
     * Set once the target rounding has been applied; never cleared.
     */
    public boolean appliedTargetRounding;
    public final ZoomAnimationHelper controller;
    public final RoundingParams originalRounding;
    public final RoundingParams targetRounding;
    public final KwaiZoomImageView view;

    public RoundingSwapUpdater(ZoomAnimationHelper controller, KwaiZoomImageView view, RoundingParams originalRounding, RoundingParams targetRounding) {
        this.controller = controller;
        this.view = view;
        this.originalRounding = originalRounding;
        this.targetRounding = targetRounding;
        this.appliedOriginalRounding = false;
        this.appliedTargetRounding = false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (!PatchProxy.applyVoidOneRefs(valueAnimator, this, RoundingSwapUpdater.class, "1")) {
            // Expects Float animated values. On a 1→0 run the target rounding is applied first,
            // and the original rounding is applied after the value drops below the midpoint.
            if ((Float) valueAnimator.getAnimatedValue() < 0.5f) {
                if (!this.appliedOriginalRounding) {
                    this.appliedOriginalRounding = true;
                    this.view.getHierarchy().setRoundingParams(this.originalRounding);
                }
            } else if (!this.appliedTargetRounding) {
                this.appliedTargetRounding = true;
                this.view.getHierarchy().setRoundingParams(this.targetRounding);
            }
        }
    }
}
