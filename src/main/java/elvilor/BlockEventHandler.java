/*
 * Listens for BlockUserEvent on the shared RxBus and, when the event's user passes any registered
 * predicate, asks the friends API to delete that user from the tab, then tells the presenter
 * through BlockStateNotifier. observeBlockEvents must be called to start listening.
 * releaseBlockEvents clears the predicates and disposes both subscriptions, so after a later
 * observe call nothing matches until predicates are added again. The presenter is set from outside
 * through its public field and may be null, in which case events are consumed without any request.
 * Predicates sit in a copy-on-write list so they can be added or removed while an event callback
 * iterates them.
 */
package elvilor;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.rx.RxBus;

import event.BlockUserEvent;
import com.google.common.base.Predicate;
import friends.BlockEventWatcher;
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

public final class BlockEventHandler implements BlockEventWatcher {
  /**
   * Bus subscription; replaced on each observeBlockEvents call and set to null on release.
   */
  @Nullable
  public Disposable blockEventDisposable;
  /**
   * Latest delete request started by an event; each newer event disposes it first, so at most one
   * request is pending.
   */
  @Nullable
  public Disposable blockTaskDisposable;
  @Nullable
  @Expose
  public FriendsPresenter presenter;
  /**
   * Duplicates are kept, removeBlockPredicate drops one equal entry per call, and an empty list
   * means no event starts a request.
   */
  @NotNull
  public CopyOnWriteArrayList<Predicate<User>> predicates;

  public BlockEventHandler() {
    // Every method here first offers the call to PatchProxy and returns at once when it reports
    // the call as handled.
    if (PatchProxy.applyVoid(this, BlockEventHandler.class, "1")) {
      return;
    }
    this.predicates = new CopyOnWriteArrayList<>();
  }

  @Override // BlockEventWatcher
  public void releaseBlockEvents() {
    if (PatchProxy.applyVoid(this, BlockEventHandler.class, "4")) {
      return;
    }
    this.predicates.clear();
    Disposable disposable = this.blockEventDisposable;
    if (disposable != null) {
      disposable.dispose();
    }
    this.blockEventDisposable = null;
    Disposable disposable2 = this.blockTaskDisposable;
    if (disposable2 != null) {
      disposable2.dispose();
    }
    this.blockTaskDisposable = null;
  }

  @Override // BlockEventWatcher
  public void observeBlockEvents() {
    if (PatchProxy.applyVoid(this, BlockEventHandler.class, "5")) {
      return;
    }
    // Disposing the old subscription first keeps a repeated observe call from handling each event
    // twice.
    Disposable disposable = this.blockEventDisposable;
    if (disposable != null) {
      disposable.dispose();
    }
    this.blockEventDisposable = RxBus.INSTANCE.toObservable(BlockUserEvent.class).subscribe(new Consumer2<BlockUserEvent>() {
      @Override
      public void accept(BlockUserEvent blockUserEvent) {
        if (!PatchProxy.applyVoidOneRefs(blockUserEvent, this, getClass(), "1")) {
          // The previous request is cancelled on every event, even one that starts nothing new, in
          // which case the field ends up null below.
          Disposable previousTask = BlockEventHandler.this.blockTaskDisposable;
          if (previousTask != null) {
            previousTask.dispose();
          }
          BlockEventHandler blockEventHandler = BlockEventHandler.this;
          FriendsPresenter friendsPresenter = blockEventHandler.presenter;
          Disposable newTask = null;
          if (friendsPresenter != null) {
            Iterable<Predicate<User>> conditions = BlockEventHandler.this.predicates;
            // A result other than the PatchProxyResult sentinel replaces the whole matching step
            // and is stored as the new task.
            Object applyThreeRefs = PatchProxy.applyThreeRefs(friendsPresenter, blockUserEvent, conditions, null, BlockEventPatchTag.class, "1");
            if (applyThreeRefs != PatchProxyResult.class) {
              newTask = (Disposable) applyThreeRefs;
            } else {
              User user = blockUserEvent.user;
              if (user != null) {
                boolean matched = false;
                // One match is enough: with three predicates where only the second returns true,
                // the loop stops there and the request is sent; with none true, newTask stays
                // null.
                for (Predicate<User> condition : conditions) {
                  if (condition.apply(user)) {
                    matched = true;
                    break;
                  }
                }
                if (matched) {
                  // The error path gets an empty consumer, so a failed delete is dropped and only
                  // a successful response reaches BlockStateNotifier.
                  newTask = ((FriendsApi) ServiceLocator.get(1431607772)).deleteTabUser(user.getId()).subscribe(new BlockStateNotifier(friendsPresenter, user), Functions.emptyConsumer());
                }
              }
            }
          }
          blockEventHandler.blockTaskDisposable = newTask;
        }
      }
    }, Functions.emptyConsumer());
  }

  @Override // BlockEventWatcher
  public void removeBlockPredicate(@NotNull Predicate<User> condition) {
    if (PatchProxy.applyVoidOneRefs(condition, this, BlockEventHandler.class, "3")) {
      return;
    }
    // Removing a predicate that is not in the list leaves the list unchanged.
    this.predicates.remove(condition);
  }

  @Override // BlockEventWatcher
  public void addBlockPredicate(@NotNull Predicate<User> condition) {
    if (PatchProxy.applyVoidOneRefs(condition, this, BlockEventHandler.class, "2")) {
      return;
    }
    this.predicates.add(condition);
  }
}
