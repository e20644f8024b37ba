package followapi;

import com.velbeno.gifshow.util.rx.RxBus;

import app.relation.FollowRequest;
import io.reactivex.functions.Consumer;

/**
 * Tells observers that the request's user is no longer followed once the server answered.
 */
public final class FollowPreHandler implements Consumer<Object> {
    public final FollowRequest request;

    public FollowPreHandler(FollowRequest request) {
        this.request = request;
    }

    @Override
    public void accept(Object response) {
        RxBus.instance.post(new FollowStateEvent(request.user, false));
    }
}
