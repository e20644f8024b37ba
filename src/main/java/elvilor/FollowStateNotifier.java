/*
 * Success callback for the addTabUser request from FollowEventHandler; whatever the response
 * holds, it tells the presenter through a FriendsActionEvent with code 1 that carries the followed
 * user.
 */
package elvilor;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import friends.FriendsActionEvent;
import friends.FriendsPresenter;
import net.sydalor.ApiResponse2;
import app.rx.Consumer2;

public final class FollowStateNotifier<T> implements Consumer2<ApiResponse2> {
  public final FriendsPresenter presenter;
  public final User user;

  public FollowStateNotifier(FriendsPresenter friendsPresenter, User user) {
    this.presenter = friendsPresenter;
    this.user = user;
  }

  @Override // Consumer2
  public void accept(ApiResponse2 apiResponse2) {
    if (PatchProxy.applyVoidOneRefs(apiResponse2, this, FollowStateNotifier.class, "1")) {
      return;
    }
    this.presenter.notifyListener(new FriendsActionEvent(1, this.user));
  }
}
