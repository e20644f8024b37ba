/*
 * Friend-reduce presenter with two modes chosen by the injected is_reverse_remove flag. Once
 * binding has read the flag, the bind methods pick the button, hint and label text for that mode.
 * performRemove calls either reverseRemoveUser or removeUser on the friend-block service. Each
 * request is tied to the activity's lifecycle and reports its outcome as true or false to the
 * caller's optional callback.
 */
package app.friend.reduce;

import android.widget.TextView;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.relation.friend.reduce.FriendReducePresenter;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.base2.DimensionUtils;

import callback.ValueConsumer;

import display.DisplayOptions;

import friendapi.FriendBlockApi;

import friendservice.FriendBlockService;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import com.trello.rxlifecycle3.LifecycleProvider;

import plugin3.ServiceLocator;

import user.name.UserDisplayNames;

public final class ReverseRemovePresenter extends FriendReducePresenter {
    /**
     * Set only in onBindInjected, so it stays false until binding; every bind method and
     * performRemove branch on it.
     */
    public boolean isReverseRemove;

    @NotNull
    @Override
    public String getRemoveStatusText() {
        // RemoveClickListener passes this text as the popup type in its log event.
        return isReverseRemove ? "reverse_removed" : "removed";
    }

    @Override
    public void onBindInjected() {
        if (PatchProxy.applyVoid(this, ReverseRemovePresenter.class, "1")) {
            return;
        }
        // The parent's binding runs first, then this presenter reads its extra flag.
        super.onBindInjected();
        Object inject = inject("is_reverse_remove");
        // A null injection fails here, with the key named in the message, before unboxing.
        Intrinsics.checkNotNullExpressionValue(inject, "inject(FriendReduceFragment.IS_REVERSE_REMOVE)");
        isReverseRemove = (Boolean) inject;
    }

    @Override
    public void performRemove(@Nullable final ValueConsumer<Boolean> callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, ReverseRemovePresenter.class, "5")) {
            return;
        }
        // Both branches take the user, feed, source and manual flag from the presenter; the
        // service call and the log text differ.
        if (isReverseRemove) {
            FriendBlockApi api = (FriendBlockService) ServiceLocator.getService(-1578665399);
            User user = this.mUser;
            Intrinsics.checkNotNullExpressionValue(user, "mUser");
            Observable observable = api.reverseRemoveUser(user, feed, source, isManual);
            // The activity must be a GifshowActivity; a null activity fails at checkNotNull before
            // subscribing.
            LifecycleProvider activity = (GifshowActivity) getActivity();
            Intrinsics.checkNotNull(activity);
            // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
            // neither consumer runs after that.
            observable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                    new Consumer() {
                        @Override
                        public void accept(Object o) {
                            // A proxy that handles the success value skips the log and the
                            // callback.
                            if (PatchProxy.applyVoidOneRefs((Boolean) o, this, getClass(), "1")) {
                                return;
                            }
                            Log.b("FriendReduce", "Success to reverse remove user with id " + ReverseRemovePresenter.this.mUser.getId());
                            ValueConsumer<Boolean> consumer = callback;
                            if (consumer != null) {
                                // The callback is optional; when it is null the outcome is only
                                // logged.
                                consumer.accept(Boolean.TRUE);
                            }
                        }
                    },
                    new Consumer() {
                        @Override
                        public void accept(Object o) {

                            if (PatchProxy.applyVoidOneRefs((Throwable) o, this, getClass(), "1")) {
                                return;
                            }
                            Log.d("FriendReduce", "Failed to reverse remove user with id " + ReverseRemovePresenter.this.mUser.getId());
                            ValueConsumer<Boolean> consumer = callback;
                            if (consumer != null) {
                                consumer.accept(Boolean.FALSE);
                            }

                        }
                    });
        } else
        {
            FriendBlockApi api = (FriendBlockService) ServiceLocator.getService(-1578665399);
            User user = this.mUser;
            Intrinsics.checkNotNullExpressionValue(user, "mUser");
            // The trailing true argument is passed only on this non-reverse path.
            Observable observable = api.removeUser(user, feed, source, isManual, true);
            LifecycleProvider activity = (GifshowActivity) getActivity();
            Intrinsics.checkNotNull(activity);
            observable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                    new Consumer() {
                        @Override
                        public void accept(Object o) {
                            if (PatchProxy.applyVoidOneRefs((Boolean) o, this, getClass(), "1")) {
                                return;
                            }
                            Log.b("FriendReduce", "Success to remove user with id " + ReverseRemovePresenter.this.mUser.getId());
                            ValueConsumer<Boolean> consumer = callback;
                            if (consumer != null) {
                                consumer.accept(Boolean.TRUE);
                            }
                        }
                    },
                    new RemoveErrorListener(callback, this));
        }
    }

    @Override
    public void bindRemoveButton(@NotNull TextView view, @NotNull User user) {
        if (PatchProxy.applyVoidTwoRefs(view, user, this, ReverseRemovePresenter.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(user, "user");
        // The button gets a fixed 168 dp width converted to pixels before its background, text
        // color and text are applied.
        view.getLayoutParams().width = DimensionUtils.dpToPx(168.0f);
        view.setBackgroundResource(2131235637);
        view.setTextColor(DisplayOptions.getColor(view, 2131101847));
        // Four string resources are chosen by two flags: reverse-remove mode first, then whether
        // the user is female.
        view.setText(this.isReverseRemove ? (user.isFemale() ? 2131771916 : 2131771917) : (user.isFemale() ? 2131771810 : 2131771811));
    }

    @Override
    public void bindRemoveHint(@NotNull TextView view, @NotNull User user) {
        if (PatchProxy.applyVoidTwoRefs(view, user, this, ReverseRemovePresenter.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(user, "user");
        // In reverse-remove mode the hint is a fixed string; otherwise it is formatted with the
        // user's display name.
        view.setText(this.isReverseRemove ? DimensionUtils.getString(2131767801) : DimensionUtils.getString(2131767794, UserDisplayNames.getDisplayName(user)));
    }

    @Override
    public void bindRemoveLabel(@NotNull TextView view, @NotNull User user) {
        if (PatchProxy.applyVoidTwoRefs(view, user, this, ReverseRemovePresenter.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(user, "user");
        // The label uses the same mode-then-gender choice as the button, over a different set of
        // resources.
        view.setText(this.isReverseRemove ? (user.isFemale() ? 2131767802 : 2131767803) : (user.isFemale() ? 2131767795 : 2131767796));
    }

    @Override
    public void onUnbind() {
    }
}
