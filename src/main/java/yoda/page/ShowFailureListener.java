/*
 * Handles Lottie failures for the show animation. It casts the result to a Throwable and, unless
 * PatchProxy takes over the call, reports it to the manager with isShow set to true.
 */
package yoda.page;

import com.kwai.robust.PatchProxy;

import com.airbnb.lottie.LottieListener;

public final class ShowFailureListener<T> implements LottieListener {
    public final TransitionAnimationManager manager;

    public ShowFailureListener(TransitionAnimationManager transitionAnimationManager) {
        this.manager = transitionAnimationManager;
    }

    @Override
    public void onResult(Object result) {
        Throwable error = (Throwable) result;
        if (!PatchProxy.applyVoidOneRefs(error, this, ShowFailureListener.class, "1")) {
            this.manager.onLottieFailure(true, error);
        }
    }
}
