/*
 * Unfollow result consumer that ignores the emitted value and refreshes through onUserUpdated with
 * the presenter's own user field.
 */
package user.follow;

import io.reactivex.functions.Consumer;

import com.kwai.framework.model.user.User;

public final class FollowSubscriber implements Consumer {
    public final BaseFollowPresenter presenter;

    public FollowSubscriber(BaseFollowPresenter basePresenter) {
        this.presenter = basePresenter;
    }

    @Override
    public final void accept(Object obj) {
        BaseFollowPresenter basePresenter = this.presenter;
        User user = (User) obj;
        basePresenter.onUserUpdated(basePresenter.user);
    }
}
