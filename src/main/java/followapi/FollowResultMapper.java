package followapi;

import com.kwai.framework.model.user.User;

import app.relation.FollowRequest;
import io.reactivex.functions.Function;
import model.FollowState;
import net.sydalor.ApiResponse2;

/**
 * Applies the returned follow status to the request's user and emits that user.
 */
public final class FollowResultMapper implements Function<ApiResponse2<FollowState>, User> {
    public final FollowRequest request;

    public FollowResultMapper(FollowRequest request) {
        this.request = request;
    }

    @Override
    public User apply(ApiResponse2<FollowState> response) {
        return FollowSuccessConsumer.applyStatus(request.user, response);
    }
}
