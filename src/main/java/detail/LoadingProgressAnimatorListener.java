/*
 * Relays a progress bar's animation end and cancel events first to the bar itself and then to the
 * bar's optional extra listener.
 */
package detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.detail.view.JalraTraVideoLoadingProgressBar;

public class LoadingProgressAnimatorListener extends AnimatorListenerAdapter {
    public final JalraTraVideoLoadingProgressBar progressBar;

    public LoadingProgressAnimatorListener(JalraTraVideoLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, LoadingProgressAnimatorListener.class, "1")) {
            return;
        }
        super.onAnimationCancel(animator);
        // onLoadingFinished runs before the forwarded callback, so the extra listener sees the bar
        // after the bar's own handling.
        this.progressBar.onLoadingFinished();
        // The listener is read at each event, so one set or cleared after the animation began is
        // still honoured.
        AnimatorListenerAdapter animatorListenerAdapter = this.progressBar.animatorListener;
        if (animatorListenerAdapter != null) {
            animatorListenerAdapter.onAnimationCancel(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, LoadingProgressAnimatorListener.class, "2")) {
            return;
        }
        super.onAnimationEnd(animator);
        // Android fires an end event after a cancel, so a cancelled animation calls
        // onLoadingFinished twice and forwards both events.
        this.progressBar.onLoadingFinished();
        AnimatorListenerAdapter animatorListenerAdapter = this.progressBar.animatorListener;
        if (animatorListenerAdapter != null) {
            animatorListenerAdapter.onAnimationEnd(animator);
        }
    }
}
