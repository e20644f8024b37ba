package followapi;

import com.kwai.framework.model.user.User;

import app.relation.FollowRequest;
import io.reactivex.functions.Consumer;

/**
 * Routes the outcome of a follow request: the user to resultConsumer (after startConsumer, when
 * given), the error to errorConsumer.
 */
public final class FollowCallback {
    public final Consumer<User> startConsumer;
    public final Consumer resultConsumer;
    public final FollowRequest request;
    public final Consumer<Throwable> errorConsumer;

    public FollowCallback(Consumer<User> startConsumer, Consumer resultConsumer, FollowRequest request, Consumer<Throwable> errorConsumer) {
        this.startConsumer = startConsumer;
        this.resultConsumer = resultConsumer;
        this.request = request;
        this.errorConsumer = errorConsumer;
    }

    public void onSuccess(User user) throws Exception {
        if (startConsumer != null) {
            startConsumer.accept(user);
        }
        if (resultConsumer != null) {
            resultConsumer.accept(user);
        }
    }

    public void onError(Throwable throwable) throws Exception {
        if (errorConsumer != null) {
            errorConsumer.accept(throwable);
        }
    }
}
