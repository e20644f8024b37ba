/*
 * Rx result consumer that casts the emitted object to Boolean and passes it unboxed to the wrapped
 * listener's onGuardResult, skipping a null listener.
 */
package photolike;

import app.rx.Consumer2;

public final class LikeResultConsumer implements Consumer2 {
    public final PhotoLiker.LikeListener listener;

    @Override
    public final void accept(Object guardResult) {
        PhotoLiker.LikeListener likeListener = this.listener;
        Boolean result = (Boolean) guardResult;
        if (likeListener != null) {
            likeListener.onGuardResult(result);
        }
    }

    public LikeResultConsumer(PhotoLiker.LikeListener likeListener) {
        this.listener = likeListener;
    }
}
