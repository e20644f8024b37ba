package followapi;

import com.kwai.framework.model.user.User;

import app.relation.FollowRequest;
import io.reactivex.functions.Consumer;
import model.FollowState;
import net.sydalor.ApiResponse2;

public final class FollowSuccessConsumer implements Consumer<ApiResponse2<FollowState>> {
    public final FollowRequest request;
    public final FollowCallback callback;

    public FollowSuccessConsumer(FollowRequest request, FollowCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void accept(ApiResponse2<FollowState> response) throws Exception {
        callback.onSuccess(applyStatus(request.user, response));
    }

    /** Status 1 is following, 2 a pending request; anything else leaves the user unfollowed. */
    static User applyStatus(User user, ApiResponse2<FollowState> response) {
        FollowState state = response == null ? null : response.getBody();
        int status = state == null ? 0 : state.mFollowStatus;
        user.setFollowStatus(status == 1 ? User.FollowStatus.FOLLOWING
                : status == 2 ? User.FollowStatus.FOLLOW_REQUESTING : User.FollowStatus.UNFOLLOW);
        return user;
    }
}
