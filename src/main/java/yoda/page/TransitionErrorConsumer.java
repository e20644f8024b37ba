/*
 * Error handler for the transition auto-hide timer. It only logs the throwable's message and is
 * shared through INSTANCE.
 */
package yoda.page;

import io.reactivex.functions.Consumer;
import util.Logger2;

public final class TransitionErrorConsumer implements Consumer {
    public static final TransitionErrorConsumer INSTANCE = new TransitionErrorConsumer();

    @Override
    public final void accept(Object error) {
        Logger2.log(PageStateController.TAG, "hideTransitionAnimation, e" + ((Throwable) error).getMessage());
    }
}
