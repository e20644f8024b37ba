/*
 * Handles a KrnEventBridge notification carrying a user and a Boolean by toggling reverse-remove
 * for that user through the owner's presenter. It needs a presenter and a current activity that is
 * a GifshowActivity; without a presenter it returns null, and without such an activity it returns
 * an empty Disposable.
 */
package elvilor;

import android.app.Activity;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import friends.FriendsPresenter;
import kotlin.jvm.functions.Function2;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class NfcFunction implements Function2 {
  public final KrnFriendsPreventMyselfPresenter owner;

  public NfcFunction(KrnFriendsPreventMyselfPresenter krnFriendsPreventMyselfPresenter) {
    this.owner = krnFriendsPreventMyselfPresenter;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    KrnFriendsPreventMyselfPresenter krnFriendsPreventMyselfPresenter = this.owner;
    User user = (User) obj;
    // The flag is inverted before use: true here becomes z=false in toggleReverseRemove, which
    // leads to removal or the first-time fragment, while false leads to cancelReverseRemove.
    boolean z = ((Boolean) obj2).booleanValue();
    // A result other than the PatchProxyResult sentinel is returned as is, skipping everything
    // below.
    Object applyObjectObjectBooleanWithListener = PatchProxy.applyObjectObjectBooleanWithListener(KrnFriendsPreventMyselfPresenter.class, "4", null, krnFriendsPreventMyselfPresenter, user, z);
    if (applyObjectObjectBooleanWithListener != PatchProxyResult.class) {
      return (Disposable) applyObjectObjectBooleanWithListener;
    }
    Disposable disposable = null;
    FriendsPresenter friendsPresenter = krnFriendsPreventMyselfPresenter.presenter;
    if (friendsPresenter != null) {
      GifshowActivity gifshowActivity;
      // A missing activity and one of another type are treated alike: no toggle happens.
      Activity activity = ActivityContext.getInstance().getCurrentActivity();
      if (activity == null) {
        gifshowActivity = null;
      } else {
        if (activity instanceof GifshowActivity) {
          gifshowActivity = (GifshowActivity) activity;
        } else {
          gifshowActivity = null;
        }
      }
      if (gifshowActivity != null) {
        // No feed and no callback are passed, and both remaining flags are fixed to true.
        disposable = friendsPresenter.toggleReverseRemove(gifshowActivity, user, null, !z, true, true, null);
        // toggleReverseRemove returns null on its fragment path, so null becomes an empty
        // Disposable and the caller gets a non-null value whenever a presenter exists.
        if (disposable == null) {
          disposable = Disposables.empty();
        }
      } else {
        disposable = Disposables.empty();
      }
    }
    PatchProxy.onMethodExit(KrnFriendsPreventMyselfPresenter.class, "4");
    return disposable;
  }
}
