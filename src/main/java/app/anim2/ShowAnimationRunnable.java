/*
 * Makes a Lottie view visible and starts its animation when run, reversing the hide step that
 * DismissRunnable performs.
 */
package app.anim2;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final /* synthetic */ class ShowAnimationRunnable implements Runnable {

    public /* synthetic */ ShowAnimationRunnable(final LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    public final /* synthetic */ LottieAnimationView animationView;

    @Override
    public final void run() {
        /**
         *  作用一: 当前 animationView 正好是 LottieAnimationView.
         */
        final /* synthetic */ LottieAnimationView lottieAnimationView = this.animationView;
        // Visibility is set before play, so the first frames are drawn on screen instead of
        // running hidden.
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.playAnimation();
    }
}
