/*
 * Callback that runs once an animator sequence built by LoadingAnimations.playSequenceWithCallback
 * ends.
 */
package pay.loading.animation;

import android.animation.Animator;

public interface AnimatorEndCallback {
    void onAnimationEnd(Animator animator);
}
