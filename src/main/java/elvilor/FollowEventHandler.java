/*
 * Watches FollowUserEvent on the RxBus after FollowEventFilter, and for a user matching any
 * registered predicate calls the friends API: addTabUser when the event says followed,
 * deleteTabUser otherwise. Success is reported to the presenter through FollowStateNotifier or
 * UnfollowStateNotifier. observeFollowEvents starts the subscription, and releaseFollowEvents
 * clears the predicates and disposes both the subscription and the pending request. The predicate
 * list is copy-on-write so it can change while a callback iterates it, and a null presenter means
 * events are consumed without any request.
 */
package elvilor;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.rx.RxBus;

import event.FollowUserEvent;
import com.google.common.base.Predicate;
import friends.FollowEventWatcher;
import friends.FriendsPresenter;
import app.friends.FriendsApi;
import io.reactivex.internal.functions.Functions;
import com.google.gson.annotations.Expose;
import io.reactivex.disposables.Disposable;
import app.rx.Consumer2;
import plugin3.ServiceLocator;

import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FollowEventHandler implements FollowEventWatcher {
  @Nullable
  public Disposable followEventDisposable;
  @Nullable
  @Expose
  public FriendsPresenter presenter;
  /**
   * Shared by the follow and unfollow branches; an empty list means no request is started.
   */
  @NotNull
  public CopyOnWriteArrayList<Predicate<User>> predicates;
  /**
   * Holds the latest request of either kind, add or delete; each event that passes the filter
   * disposes it before deciding on a new one.
   */
  @Nullable
  public Disposable unfollowEventDisposable;

  public FollowEventHandler() {
    if (PatchProxy.applyVoid(this, FollowEventHandler.class, "1")) {
      return;
    }
    this.predicates = new CopyOnWriteArrayList<>();
  }

  @Override // FollowEventWatcher
  public void releaseFollowEvents() {
    if (PatchProxy.applyVoid(this, FollowEventHandler.class, "4")) {
      return;
    }
    // Clearing predicates here means a later observe call matches nothing until predicates are
    // added again.
    this.predicates.clear();
    Disposable disposable = this.followEventDisposable;
    if (disposable != null) {
      disposable.dispose();
    }
    this.followEventDisposable = null;
    Disposable disposable2 = this.unfollowEventDisposable;
    if (disposable2 != null) {
      disposable2.dispose();
    }
    this.unfollowEventDisposable = null;
  }

  @Override // FollowEventWatcher
  public void addFollowPredicate(@NotNull Predicate<User> condition) {
    if (PatchProxy.applyVoidOneRefs(condition, this, FollowEventHandler.class, "2")) {
      return;
    }
    // Duplicates are kept; removeFollowPredicate removes one occurrence per call.
    this.predicates.add(condition);
  }

  @Override // FollowEventWatcher
  public void observeFollowEvents() {
    if (PatchProxy.applyVoid(this, FollowEventHandler.class, "5")) {
      return;
    }
    // Disposing the old subscription keeps a second observe call from handling each event twice.
    Disposable disposable = this.followEventDisposable;
    if (disposable != null) {
      disposable.dispose();
    }
    // Events already handled or without a user are dropped by the filter and never reach the
    // callback.
    this.followEventDisposable = RxBus.INSTANCE.toObservable(FollowUserEvent.class).filter(FollowEventFilter.INSTANCE).subscribe(new Consumer2<FollowUserEvent>() {
      @Override
      public void accept(FollowUserEvent followUserEvent) {
        if (!PatchProxy.applyVoidOneRefs(followUserEvent, this, getClass(), "1")) {
          // Cancelled on every passing event, so a follow request still pending is cancelled even
          // by a later unfollow of a different user.
          Disposable previousTask = FollowEventHandler.this.unfollowEventDisposable;
          if (previousTask != null) {
            previousTask.dispose();
          }
          FollowEventHandler followEventHandler = FollowEventHandler.this;
          boolean followed = followUserEvent.followed;
          Disposable newTask = null;
          // The two branches differ in the PatchProxy tag, "1" or "2", the API call and the
          // notifier used on success.
          if (followed) {
            FriendsPresenter friendsPresenter = followEventHandler.presenter;
            if (friendsPresenter != null) {
              Iterable<Predicate<User>> conditions = FollowEventHandler.this.predicates;
              // A result other than the PatchProxyResult sentinel is taken as the task and skips
              // the matching below.
              Object applyThreeRefs = PatchProxy.applyThreeRefs(friendsPresenter, followUserEvent, conditions, null, FollowEventPatchTag.class, "1");
              if (applyThreeRefs != PatchProxyResult.class) {
                newTask = (Disposable) applyThreeRefs;
              } else {
                User user = followUserEvent.user;
                if (user != null) {
                  boolean matched = false;
                  // Stops at the first predicate returning true; if none do, newTask stays null
                  // and no request is made.
                  for (Predicate<User> condition : conditions) {
                    if (condition.apply(user)) {
                      matched = true;
                      break;
                    }
                  }
                  if (matched) {
                    // Errors go to an empty consumer, so a failed add is not reported to the
                    // presenter.
                    newTask = ((FriendsApi) ServiceLocator.get(1431607772)).addTabUser(user.getId()).subscribe(new FollowStateNotifier(friendsPresenter, user), Functions.emptyConsumer());
                  }
                }
              }
            }
          } else {
            FriendsPresenter friendsPresenter = followEventHandler.presenter;
            if (friendsPresenter != null) {
              Iterable<Predicate<User>> conditions = FollowEventHandler.this.predicates;
              Object applyThreeRefs = PatchProxy.applyThreeRefs(friendsPresenter, followUserEvent, conditions, null, FollowEventPatchTag.class, "2");
              if (applyThreeRefs != PatchProxyResult.class) {
                newTask = (Disposable) applyThreeRefs;
              } else {
                User user = followUserEvent.user;
                if (user != null) {
                  boolean matched = false;
                  for (Predicate<User> condition : conditions) {
                    if (condition.apply(user)) {
                      matched = true;
                      break;
                    }
                  }
                  if (matched) {
                    // Mirrors the follow branch: a failed delete is likewise dropped, and success
                    // goes through UnfollowStateNotifier.
                    newTask = ((FriendsApi) ServiceLocator.get(1431607772)).deleteTabUser(user.getId()).subscribe(new UnfollowStateNotifier(friendsPresenter, user), Functions.emptyConsumer());
                  }
                }
              }
            }
          }
          // Stored even when null, so the field never keeps a request that was disposed above.
          followEventHandler.unfollowEventDisposable = newTask;
        }
      }
    }, Functions.emptyConsumer());
  }

  @Override // FollowEventWatcher
  public void removeFollowPredicate(@NotNull Predicate<User> condition) {
    if (PatchProxy.applyVoidOneRefs(condition, this, FollowEventHandler.class, "3")) {
      return;
    }
    this.predicates.remove(condition);
  }
}
