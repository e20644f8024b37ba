/*
 * Rx error consumer that casts the received object to Throwable and forwards it to the wrapped
 * listener's onLikeFailed, doing nothing when the listener is null.
 */
package photolike;

import app.rx.Consumer2;

public final class LikeErrorConsumer implements Consumer2 {
    public final PhotoLiker.LikeListener listener;

    @Override
    public final void accept(Object throwable) {
        PhotoLiker.LikeListener likeListener = this.listener;
        Throwable error = (Throwable) throwable;
        if (likeListener != null) {
            likeListener.onLikeFailed(error);
        }
    }

    public LikeErrorConsumer(PhotoLiker.LikeListener likeListener) {
        this.listener = likeListener;
    }
}
