/*
 * Keeps a PymkViewHolder's row inert while an Animator plays and restores it afterwards. On start
 * it disables the root view and blanks the tip text. On end or cancel it re-enables the view, lets
 * updateButton rewrite the tip, then stops and hides the Lottie view.
 */
package pymk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.kwai.robust.PatchProxy;

import util.ViewUtils;

public class ButtonAnimatorListener extends AnimatorListenerAdapter {
    public final PymkViewHolder holder;

    @Override
    public void onAnimationStart(Animator animator) {
        if (!PatchProxy.applyVoidOneRefs(animator, this, ButtonAnimatorListener.class, "1")) {
            this.holder.rootView.setEnabled(false);
            this.holder.tipText.setText("");
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (!PatchProxy.applyVoidOneRefs(animator, this, ButtonAnimatorListener.class, "3")) {
            this.holder.rootView.setEnabled(true);
            this.holder.updateButton();
            // updateButton runs before cancelAnimation, so it sees whether animationView still
            // reports animating and blanks the tip in that case; animationView must be non-null
            // here, unlike in updateButton.
            this.holder.animationView.cancelAnimation();
            ViewUtils.setVisibility(View.GONE, this.holder.animationView);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!PatchProxy.applyVoidOneRefs(animator, this, ButtonAnimatorListener.class, "2")) {
            this.holder.rootView.setEnabled(true);
            this.holder.updateButton();
            this.holder.animationView.cancelAnimation();
            ViewUtils.setVisibility(View.GONE, this.holder.animationView);
        }
    }

    public ButtonAnimatorListener(PymkViewHolder pymkViewHolder) {
        this.holder = pymkViewHolder;
    }
}
