/*
 * Task posted 300 ms after the fade-out starts that sets the prime area to GONE, as
 * HideAnimationListener also does; whichever runs second finds it already hidden.
 */
package share.prime.panel;

import android.view.View;

public final class HideRunnable implements Runnable {

    public final PrimeChannelsViewHolder primeChannelsViewHolder;

    public HideRunnable(PrimeChannelsViewHolder primeChannelsViewHolder) {
        this.primeChannelsViewHolder = primeChannelsViewHolder;
    }

    @Override
    public final void run() {
        this.primeChannelsViewHolder.primeLayoutContainer.setVisibility(View.GONE);
    }
}
