/*
 * Tears an overlay down when run. It clears and removes the image view, stops and hides the Lottie
 * view, and then notifies an optional dismiss callback. The owner's imageView, container and
 * lottieView must all be non-null by then.
 */
package app.anim2;

import android.view.View;

public final /* synthetic */ class DismissRunnable implements Runnable {
    public /* synthetic */ DismissRunnable(AnimationOverlay owner, AnimationOverlay.OnDismissListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final /* synthetic */ AnimationOverlay owner;
    public final /* synthetic */ AnimationOverlay.OnDismissListener callback;

    @Override
    public final void run() {
        final /* synthetic */ AnimationOverlay animationOverlay = this.owner;
        final /* synthetic */ AnimationOverlay.OnDismissListener callback = this.callback;

        // The drawable is cleared before removal, so the removed view no longer keeps a reference
        // to its image.
        animationOverlay.imageView.setImageDrawable(null);
        animationOverlay.container.removeView(animationOverlay.imageView);

        animationOverlay.lottieView.cancelAnimation();
        // INVISIBLE keeps the Lottie view in the layout, so it can be shown again without being
        // re-added.
        animationOverlay.lottieView.setVisibility(View.INVISIBLE);

        // The callback is optional; null just ends the dismissal.
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
