package followapi;

import com.velbeno.gifshow.util.rx.RxBus;

import app.relation.FollowRequest;
import io.reactivex.functions.Consumer;

/**
 * Undoes the optimistic follow event posted before the request, then reports the error.
 */
public final class FollowErrorConsumer implements Consumer<Throwable> {
    public final FollowRequest request;
    public final FollowCallback callback;

    public FollowErrorConsumer(FollowRequest request, FollowCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        RxBus.instance.post(new FollowStateEvent(request.user, false));
        callback.onError(throwable);
    }
}
