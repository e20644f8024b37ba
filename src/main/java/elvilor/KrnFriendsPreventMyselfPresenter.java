/*
 * Bridges reverse-remove state between the presenter and KrnEventBridge: state changes go out as
 * the krnFriendsPreventMyselfStateChange event, with true after a removal and false after a
 * cancel, and registerNotification subscribes an NfcFunction to incoming notifications so they can
 * toggle that state.
 */
package elvilor;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import friends.FriendsPresenter;
import friends.PreventMyselfSync;
import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KrnFriendsPreventMyselfPresenter implements PreventMyselfSync {
  @Nullable
  @Expose
  public FriendsPresenter presenter;

  @Override // PreventMyselfSync
  public void onReverseRemoved(@NotNull User user) {
    if (PatchProxy.applyVoidOneRefs(user, this, KrnFriendsPreventMyselfPresenter.class, "2")) {
      return;
    }
    KrnEventBridge.sendEvent("krnFriendsPreventMyselfStateChange", user, true);
  }

  @Override // PreventMyselfSync
  public void onReverseRemoveCancelled(@NotNull User user) {
    if (PatchProxy.applyVoidOneRefs(user, this, KrnFriendsPreventMyselfPresenter.class, "3")) {
      return;
    }
    KrnEventBridge.sendEvent("krnFriendsPreventMyselfStateChange", user, false);
  }

  @Override // PreventMyselfSync
  public void registerNotification() {
    if (PatchProxy.applyVoid(this, KrnFriendsPreventMyselfPresenter.class, "1")) {
      return;
    }
    // NfcFunction keeps this object, so the presenter field is read when a notification arrives,
    // not at registration.
    KrnEventBridge.addListener("KRNFriendsPreventMyselfNotification", new NfcFunction(this));
  }
}
