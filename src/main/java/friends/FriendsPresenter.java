package friends;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.rx.RxBus;

import callback.ValueConsumer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Joins the friend-relation parts of a page: reverse removal goes to its action, state changes to
 * the bridge sync, and each FriendsActionEvent onto the RxBus.
 */
public class FriendsPresenter {
    public final boolean reverseRemoveEnabled;
    @Nullable
    public final ReverseRemoveAction reverseRemoveAction;
    @Nullable
    public final PreventMyselfSync preventMyselfSync;

    public FriendsPresenter(boolean reverseRemoveEnabled, @Nullable ReverseRemoveAction reverseRemoveAction,
            @Nullable PreventMyselfSync preventMyselfSync) {
        this.reverseRemoveEnabled = reverseRemoveEnabled;
        this.reverseRemoveAction = reverseRemoveAction;
        this.preventMyselfSync = preventMyselfSync;
    }

    public void notifyListener(@NotNull FriendsActionEvent event) {
        RxBus.INSTANCE.post(event);
    }

    public boolean isReverseRemoveEnabled() {
        return reverseRemoveEnabled;
    }

    public void onReverseRemoved(@NotNull User user) {
        if (preventMyselfSync != null) {
            preventMyselfSync.onReverseRemoved(user);
        }
    }

    public void onReverseRemoveCancelled(@NotNull User user) {
        if (preventMyselfSync != null) {
            preventMyselfSync.onReverseRemoveCancelled(user);
        }
    }

    @Nullable
    public Disposable toggleReverseRemove(@NotNull GifshowActivity activity, @NotNull User user, @Nullable BaseFeed feed,
            boolean z, boolean z2, boolean z3, @Nullable ValueConsumer<Boolean> consumer) {
        if (reverseRemoveAction == null) {
            return null;
        }
        return reverseRemoveAction.toggleReverseRemove(activity, user, feed, z, z2, z3, consumer);
    }
}
