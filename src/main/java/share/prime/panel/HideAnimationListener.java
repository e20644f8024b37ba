/*
 * Animation callback that hides the prime area once its fade-out ends; only the end event acts,
 * while start and repeat do nothing.
 */
package share.prime.panel;

import android.view.View;
import android.view.animation.Animation;

public final class HideAnimationListener implements Animation.AnimationListener {

    public final PrimeChannelsViewHolder primeChannelsViewHolder;

    public HideAnimationListener(PrimeChannelsViewHolder primeChannelsViewHolder) {
        this.primeChannelsViewHolder = primeChannelsViewHolder;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Without this the container would come back at full opacity when the fade ends, because
        // the fade is not kept after it finishes.
        this.primeChannelsViewHolder.primeLayoutContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
