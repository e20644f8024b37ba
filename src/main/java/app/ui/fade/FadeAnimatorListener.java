/*
 * Drives the cross-fade's view state from AnimatorSet callbacks. At start, it puts the incoming
 * view in its start pose and shows it. At end, it hands back to CrossFadeAnimator.reset. At each
 * point it tells the optional callback.
 */
package app.ui.fade;

import android.animation.Animator;
import android.view.View;

import com.kwai.robust.PatchProxy;

public class FadeAnimatorListener implements Animator.AnimatorListener {

    public final CrossFadeAnimator controller;

    public FadeAnimatorListener(CrossFadeAnimator controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, FadeAnimatorListener.class, "1")) {
            return;
        }
        // The start pose is set before the view becomes visible; otherwise it would show at its
        // old scale and alpha during the 50 ms start delay.
        controller.toView.setScaleX(0.7f);
        controller.toView.setScaleY(0.7f);
        controller.toView.setAlpha(0.0f);
        controller.toView.setVisibility(View.VISIBLE);
        if (controller.listener != null) {
            controller.listener.onFadeOutStart(controller.visible);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, FadeAnimatorListener.class, "2")) {
            return;
        }
        controller.reset();
        if (controller.listener != null) {
            controller.listener.onFadeInEnd(controller.visible);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

}
