/*
 * Applies a successful reverse-remove: it logs the success, and if the controller has a presenter
 * and PatchProxy does not take over, it optionally shows a toast, sets user.mHasReverseRemoved,
 * refreshes the user and notifies the presenter through onReverseRemoved and a FriendsActionEvent
 * with code 7.
 */
package elvilor;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import friends.FriendsActionEvent;
import friends.FriendsPresenter;
import app.base2.DimensionUtils;
import response.BindClickResult;
import app.rx.Consumer2;
import toast.ToastUtils;

public final class ReverseSuccessConsumer<T> implements Consumer2<BindClickResult> {
  public final BaseFeed feed;
  public final boolean reportFlag;
  public final boolean showToast;
  public final ReverseRemoveController controller;
  public final User targetUser;

  public ReverseSuccessConsumer(BaseFeed baseFeed, boolean reportFlag, ReverseRemoveController reverseRemoveController, boolean showToast, User user) {
    this.feed = baseFeed;
    this.reportFlag = reportFlag;
    this.controller = reverseRemoveController;
    this.showToast = showToast;
    this.targetUser = user;
  }

  @Override // Consumer2
  public void accept(BindClickResult bindClickResult) {
    if (PatchProxy.applyVoidOneRefs(bindClickResult, this, ReverseSuccessConsumer.class, "1")) {
      return;
    }
    FriendActionLogger.logSuccess(this.feed, this.reportFlag, "reverse_removed");
    // The presenter is read from the controller when the response arrives, not when the request
    // was made.
    FriendsPresenter currentPresenter = this.controller.presenter;
    if (currentPresenter != null) {
      boolean showToast = this.showToast;
      User user = this.targetUser;
      if (!PatchProxy.applyVoidObjectBooleanObject(ReverseRemovePatchTag.class, "1", null, currentPresenter, showToast, user)) {
        if (showToast) {
          ToastUtils.show(2131821824, DimensionUtils.getString(user.isFemale() ? 2131767798 : 2131767800), true);
        }
        // The flag is set before notifyChanged so listeners see the removed state;
        // isReverseRemoveAvailable also reads this flag.
        user.mHasReverseRemoved = true;
        user.notifyChanged();
        currentPresenter.onReverseRemoved(user);
        currentPresenter.notifyListener(new FriendsActionEvent(7, user));
      }
    }
  }
}
