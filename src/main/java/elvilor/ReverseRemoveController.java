/*
 * Performs reverse-remove and its cancel for a user through the friends API. reverseRemove and
 * cancelReverseRemove each return an Observable<Boolean> that, on result code 1, flips
 * user.mHasReverseRemoved, refreshes the user, shows a toast (for removal only when asked) and
 * notifies the presenter. toggleReverseRemove chooses between them, or shows FriendReduceFragment
 * the first time, and subscribes with callbacks that report true or false. With a null presenter
 * the API calls still run but no local state changes.
 */
package elvilor;

import callback.ValueConsumer;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.relation.friend.reduce.FriendReduceFragment;
import friends.FriendsActionEvent;
import friends.FriendsPresenter;
import friends.ReverseRemoveAction;
import app.friends.FriendsApi;
import guide.ReverseRemoveGuide;
import com.google.gson.annotations.Expose;
import app.base2.DimensionUtils;
import io.reactivex.disposables.Disposable;
import net.sydalor.ApiResponse2;
import app.rx.ThrowingFunction;
import io.reactivex.Observable;
import plugin3.ServiceLocator;
import toast.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReverseRemoveController implements ReverseRemoveAction {
  @Nullable
  @Expose
  public FriendsPresenter presenter;

  @Override // ReverseRemoveAction
  public boolean isReverseRemoveAvailable(@NotNull User user) {
    Object applyOneRefs = PatchProxy.applyOneRefs(user, this, ReverseRemoveController.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }
    FriendsPresenter currentPresenter = this.presenter;
    // Example: with the presenter enabled and a user whose only set flag is mVisitorBeFollowed,
    // the result is true; with a null presenter it is false whatever the user flags are.
    return (currentPresenter != null && currentPresenter.isReverseRemoveEnabled()) && (user.mHasReverseRemoved || user.isFollowingOrFollowRequesting() || user.mVisitorBeFollowed);
  }

  @Override // ReverseRemoveAction
  @NotNull
  public Observable<Boolean> reverseRemove(@NotNull User user, @Nullable BaseFeed baseFeed, boolean z, boolean z2) {
    if (PatchProxy.isSupport(ReverseRemoveController.class)) {
      Object applyFourRefs = PatchProxy.applyFourRefs(user, baseFeed, Boolean.valueOf(z), Boolean.valueOf(z2), this, ReverseRemoveController.class, "3");
      if (applyFourRefs != PatchProxyResult.class) {
        return (Observable) applyFourRefs;
      }
    }
    // The click is logged before the request is sent, so it is recorded even if the request later
    // fails.
    FriendActionLogger.logClick(baseFeed, z2, "reverse_removed");
    // One handler serves both the stream's doOnError and the mapper's failing-result path, so both
    // kinds of failure are logged the same way.
    ReverseErrorHandler reverseErrorHandler = new ReverseErrorHandler(z, baseFeed, z2);
    // z becomes the error handler's track flag and the success consumer's showToast, while z2
    // becomes the error handler's showToast and the success consumer's reportFlag.
    return ((FriendsApi) ServiceLocator.get(1431607772)).addReverseRemoved(user.mId).doOnError(reverseErrorHandler).map(new ReverseResultMapper(reverseErrorHandler, new ReverseSuccessConsumer(baseFeed, z2, this, z, user)));
  }

  @Override // ReverseRemoveAction
  @NotNull
  public Observable<Boolean> cancelReverseRemove(@NotNull User user) {
    Object applyOneRefs = PatchProxy.applyOneRefs(user, this, ReverseRemoveController.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return (Observable) applyOneRefs;
    }
    // Unlike reverseRemove, failures are not logged here: a failing result code maps to false and
    // a stream error passes through.
    Observable<Boolean> map = ((FriendsApi) ServiceLocator.get(1431607772)).deleteReverseRemoved(user.mId).map(new ThrowingFunction() {
      @Override
      public Object apply(Object obj) {
        ApiResponse2 apiResponse2 = (ApiResponse2) obj;
        Object applyOneRefs2 = PatchProxy.applyOneRefs(apiResponse2, this, getClass(), "1");
        if (applyOneRefs2 != PatchProxyResult.class) {
          return (Boolean) applyOneRefs2;
        }
        boolean succeeded = false;
        // Only result code 1 counts as success; any other code returns false and leaves the user
        // unchanged.
        if (apiResponse2.getResultCode() == 1) {
          FriendsPresenter currentPresenter = ReverseRemoveController.this.presenter;
          // If the presenter is null or PatchProxy handles the update, the local change is skipped
          // but the result is still true.
          if (currentPresenter != null && !PatchProxy.applyVoidTwoRefs(currentPresenter, user, null, ReverseRemovePatchTag.class, "2")) {
            // The message text is chosen by user.isFemale().
            ToastUtils.show(2131821824, DimensionUtils.getString(user.isFemale() ? 2131767786 : 2131767787), true);
            // The flag is cleared before notifyChanged so observers of the user see the new value.
            user.mHasReverseRemoved = false;
            user.notifyChanged();
            currentPresenter.onReverseRemoveCancelled(user);
            currentPresenter.notifyListener(new FriendsActionEvent(6, user));
          }
          succeeded = true;
        }
        return succeeded;
      }
    });
    return map;
  }

  @Override // ReverseRemoveAction
  public void showReduceFragment(@NotNull GifshowActivity gifshowActivity, @NotNull User user, @Nullable BaseFeed baseFeed, boolean z, boolean z2, @Nullable ValueConsumer<Boolean> valueConsumer) {
    if (PatchProxy.isSupport2(ReverseRemoveController.class, "2") && PatchProxy.applyVoid(new Object[]{gifshowActivity, user, baseFeed, Boolean.valueOf(z), Boolean.valueOf(z2), valueConsumer}, this, ReverseRemoveController.class, "2")) {
      return;
    }
    FriendReduceFragment.show(gifshowActivity, user, baseFeed, z, z2, true, valueConsumer);
    PatchProxy.onMethodExit(ReverseRemoveController.class, "2");
  }

  @Override // ReverseRemoveAction
  @Nullable
  public Disposable toggleReverseRemove(@NotNull GifshowActivity gifshowActivity, @NotNull User user, @Nullable BaseFeed baseFeed, boolean z, boolean z2, boolean z3, @Nullable ValueConsumer<Boolean> valueConsumer) {
    Object apply;
    if (PatchProxy.isSupport2(ReverseRemoveController.class, "5") && (apply = PatchProxy.apply(new Object[]{gifshowActivity, user, baseFeed, Boolean.valueOf(z), Boolean.valueOf(z2), Boolean.valueOf(z3), valueConsumer}, this, ReverseRemoveController.class, "5")) != PatchProxyResult.class) {
      return (Disposable) apply;
    }
    Disposable disposable = null;
    // z selects cancel; otherwise the request is sent only once ReverseRemoveGuide has been shown.
    if (z) {
      disposable = cancelReverseRemove(user).subscribe(new ReduceSuccessCallback(valueConsumer), new ReduceErrorCallback(valueConsumer));
    } else if (ReverseRemoveGuide.isShown()) {
      // The feed given here is not passed on; the request goes out with a null feed, and z2 and z3
      // become reverseRemove's two flags.
      disposable = reverseRemove(user, null, z2, z3).subscribe(new ReverseSuccessCallback(valueConsumer), new ReverseErrorCallback(valueConsumer));
    } else {
      // The first time, the reduce fragment is shown instead of removing right away
      ReverseRemoveGuide.setShown(true);
      showReduceFragment(gifshowActivity, user, baseFeed, z2, z3, valueConsumer);
    }
    PatchProxy.onMethodExit(ReverseRemoveController.class, "5");
    // Null on the fragment path, since nothing was subscribed there.
    return disposable;
  }
}
