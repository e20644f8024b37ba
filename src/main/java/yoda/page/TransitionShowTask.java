/*
 * Makes a TransitionAnimationManager's Lottie view visible and logs it. The view must already hold
 * a loaded animation, which invokeSync ensures before posting this task.
 */
package yoda.page;

import android.view.View;

import com.kwai.robust.PatchProxy;

import util.Logger2;

/**
 * Makes the transition view visible; posted through ThreadUtils.runOnUiThread
 * before playback starts.
 */
public final class TransitionShowTask implements Runnable {
    public final TransitionAnimationManager transitionManager;

    public TransitionShowTask(TransitionAnimationManager transitionAnimationManager) {
        this.transitionManager = transitionAnimationManager;
    }

    @Override
    public final void run() {
        // When PatchProxy handles the call, the view's visibility is left unchanged.
        if (PatchProxy.applyVoid(this, TransitionShowTask.class, "1")) {
            return;
        }
        this.transitionManager.lottieView.setVisibility(View.VISIBLE);
        Logger2.log("YodaTransitionAnimationManager", "showTransitionAnimation, set visible");
    }
}
