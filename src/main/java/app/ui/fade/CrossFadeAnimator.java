/*
 * Cross-fades one view into another with a single AnimatorSet built at construction. Timing: the
 * outgoing animations run 200 ms. The incoming ones wait 50 ms and then run 150 ms, so both sides
 * finish together. FadeAnimatorListener reveals the incoming view at its start pose when the set
 * starts. When the set ends, the listener calls reset, which restores the outgoing view and hides
 * the incoming one again. cancel forces the set to its end and then resets once more.
 */
package app.ui.fade;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.kwai.robust.PatchProxy;

/**
 * 1. from view: scale(1,1) > scale(0.7,0.7) + alpha(1,0)
 * 2. to view: scale(0.7,0.7) > scale(1,1) + alpha(0,1)
 */
public class CrossFadeAnimator {
    public View fromView;
    public View toView;
    public AnimatorSet animatorSet;
    /**
     * Passed unchanged to both listener callbacks; nothing here changes it.
     */
    public boolean visible;

    public Callback2 listener;

    public interface Callback2 {
        void onFadeOutStart(boolean visible);

        void onFadeInEnd(boolean visible);
    }

    public CrossFadeAnimator(View fromView, ImageView toView) {
        if (PatchProxy.applyVoidTwoRefs(fromView, toView, this, CrossFadeAnimator.class, "1")) {
            return;
        }
        this.fromView = fromView;
        this.toView = toView;
        this.initAnimatorSet();
    }

    private void initAnimatorSet() {
        if (PatchProxy.applyVoid(this, CrossFadeAnimator.class, "2")) {
            return;
        }
        animatorSet = new AnimatorSet();
        ObjectAnimator fromAlpha = ObjectAnimator.ofFloat(fromView, "alpha", 1.0f, 0.0f);
        ObjectAnimator fromScaleX = ObjectAnimator.ofFloat(fromView, "scaleX", 1.0f, 0.7f);
        ObjectAnimator fromScaleY = ObjectAnimator.ofFloat(fromView, "scaleY", 1.0f, 0.7f);
        ObjectAnimator toAlpha = ObjectAnimator.ofFloat(toView, "alpha", 0.0f, 1.0f);
        ObjectAnimator toScaleX = ObjectAnimator.ofFloat(toView, "scaleX", 0.7f, 1.0f);
        ObjectAnimator toScaleY = ObjectAnimator.ofFloat(toView, "scaleY", 0.7f, 1.0f);
        fromAlpha.setDuration(200);
        fromScaleX.setDuration(200);
        fromScaleY.setDuration(200);
        // A 50 ms delay plus a 150 ms duration ends the fade-in at 200 ms, together with the
        // fade-out.
        toAlpha.setStartDelay(50);
        toScaleX.setStartDelay(50);
        toScaleY.setStartDelay(50);
        toAlpha.setDuration(150);
        toScaleX.setDuration(150);
        toScaleY.setDuration(150);
        // with() starts all six animators together; only the start delays stagger them.
        animatorSet.play(fromAlpha).with(fromScaleX).with(fromScaleY).with(toAlpha).with(toScaleX).with(toScaleY);
        animatorSet.addListener(new FadeAnimatorListener(this));
    }

    public void cancel() {
        if (PatchProxy.applyVoid(this, CrossFadeAnimator.class, "5")) {
            return;
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            // end() jumps to the final values and fires onAnimationEnd, so the listener's reset
            // and onFadeInEnd run before the reset below.
            animatorSet.end();
        }
        // Runs even when nothing was running, so calling cancel always leaves the views restored.
        this.reset();
    }

    public void reset() {
        if (PatchProxy.applyVoid(this, CrossFadeAnimator.class, "3")) {
            return;
        }
        fromView.setAlpha(1.0f);
        fromView.setScaleX(1.0f);
        fromView.setScaleY(1.0f);
        toView.setVisibility(View.GONE);
    }
}
