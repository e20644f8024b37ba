package followapi;

import com.velbeno.utility.Log;

import app.relation.FollowRequest;
import io.reactivex.functions.Consumer;

public final class FollowErrorHandler implements Consumer<Throwable> {
    public final FollowRequest request;

    public FollowErrorHandler(FollowRequest request) {
        this.request = request;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.d("FollowApi", "change follow failed for user " + request.user.mId + ": " + throwable);
    }
}
