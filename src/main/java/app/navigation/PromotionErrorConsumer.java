/*
 * Rx error consumer bound to a promotion router activity: it casts the emitted value to Throwable
 * and reports it through onRouteFailed.
 */
package app.navigation;

import app.rx.Consumer2;

import com.velbeno.gifshow.activity.PromotionRouterActivity;

public final class PromotionErrorConsumer implements Consumer2 {
    public final PromotionRouterActivity activity;

    public PromotionErrorConsumer(PromotionRouterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        PromotionRouterActivity activity = this.activity;
        // A value that is not a Throwable throws ClassCastException.
        Throwable error = (Throwable) object;
        activity.onRouteFailed(error);
    }
}
