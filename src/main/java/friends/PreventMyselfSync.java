package friends;

import com.kwai.framework.model.user.User;

import org.jetbrains.annotations.NotNull;

public interface PreventMyselfSync {

    void onReverseRemoved(@NotNull User user);

    void onReverseRemoveCancelled(@NotNull User user);

    void registerNotification();
}
