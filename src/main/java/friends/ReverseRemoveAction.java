package friends;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;

import callback.ValueConsumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReverseRemoveAction {

    boolean isReverseRemoveAvailable(@NotNull User user);

    @NotNull
    Observable<Boolean> reverseRemove(@NotNull User user, @Nullable BaseFeed feed, boolean z, boolean z2);

    @NotNull
    Observable<Boolean> cancelReverseRemove(@NotNull User user);

    void showReduceFragment(@NotNull GifshowActivity activity, @NotNull User user, @Nullable BaseFeed feed, boolean z, boolean z2, @Nullable ValueConsumer<Boolean> consumer);

    @Nullable
    Disposable toggleReverseRemove(@NotNull GifshowActivity activity, @NotNull User user, @Nullable BaseFeed feed, boolean z, boolean z2, boolean z3, @Nullable ValueConsumer<Boolean> consumer);
}
