/*
 * Forwards the end of an Android animator to an AnimationOverlay's end listener. The field is read
 * only when the animation ends, so a listener set after construction is still used.
 */
package app.anim2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.robust.PatchProxy;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationOverlay owner;

    public AnimationEndListener(AnimationOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When the patch proxy reports it handled the call, the default forwarding is skipped.
        if (PatchProxy.applyVoidOneRefs(animation, this, AnimationEndListener.class, "1")) {
            return;
        }
        AnimationOverlay.OnEndListener onEndListener = owner.endListener;
        // A null end listener is allowed; the end is then ignored.
        if (onEndListener != null) {
            onEndListener.onEnd();
        }
    }

}
