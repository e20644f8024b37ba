/*
 * Animator end listener that tidies up after a zoom transition. For zoomable image views it
 * switches the attacher to the restored scale type, but only when the scale had reached minScale
 * and keepScale is false. It then resets the view's layout size for every kind of view.
 */
package app.imagezoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiZoomImageView;

import scaling.ScaleTypes;

public class ZoomRestoreAnimatorListener extends AnimatorListenerAdapter {
    public final ZoomAnimationHelper controller;
    public final float currentScale;
    public final float minScale;
    public final boolean keepScale;
    public final View view;

    public ZoomRestoreAnimatorListener(ZoomAnimationHelper controller, View view, float currentScale, float minScale, boolean keepScale) {
        this.controller = controller;
        this.view = view;
        this.currentScale = currentScale;
        this.minScale = minScale;
        this.keepScale = keepScale;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!PatchProxy.applyVoidOneRefs(animator, this, ZoomRestoreAnimatorListener.class, "1")) {
            super.onAnimationEnd(animator);
            if (view instanceof KwaiZoomImageView) {
                KwaiZoomImageView kwaiZoomImageView = (KwaiZoomImageView) view;
                // currentScale 1.0 with minScale 1.0 qualifies and 0.8 does not; keepScale true
                // always skips the switch.
                if (this.currentScale >= this.minScale && kwaiZoomImageView.getAttacher() != null && !this.keepScale) {
                    kwaiZoomImageView.getAttacher().setScaleType(ScaleTypes.ScaleType.RESTORED);
                }
            }
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so both dimensions go back to filling the
            // parent. A laid-out view never reports a width of -1, so setViewSize applies this and
            // requests a layout.
            this.controller.setViewSize(this.view, -1, -1);
        }
    }
}
