/*
 * When the animation it listens to ends, sets the dialog's three views to alphas 0.65, 0.3 and 0.2
 * and starts the dialog's loop animator, unless the dialog has been stopped.
 */
package pay.loading.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.robust.PatchProxy;
import com.velbeno.gateway.pay.loading.PayLoadingDialog;

import org.jetbrains.annotations.Nullable;

public class PayLoadingFadeListener extends AnimatorListenerAdapter {
    public final PayLoadingDialog dialog;

    public PayLoadingFadeListener(PayLoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(@Nullable final Animator animation) {
        if (PatchProxy.applyVoidOneRefs(animation, this, PayLoadingFadeListener.class, "1")) {
            return;
        }
        super.onAnimationEnd(animation);
        // Android also calls onAnimationEnd after a cancel, so checking stopped keeps the loop
        // from restarting once the dialog has been stopped.
        if (!this.dialog.stopped) {
            this.dialog.firstView.setAlpha(0.65f);
            this.dialog.secondView.setAlpha(0.3f);
            this.dialog.thirdView.setAlpha(0.2f);
            this.dialog.loopAnimator.start();
        }
    }
}
