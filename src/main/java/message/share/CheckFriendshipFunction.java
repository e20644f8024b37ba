package message.share;

import android.util.Pair;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Calls checkFriendship on the message service once the IM plugin has loaded it.
 */
public final class CheckFriendshipFunction implements Function<MessageService, ObservableSource<Pair<Boolean, String>>> {
    public final String userId;

    public CheckFriendshipFunction(String userId) {
        this.userId = userId;
    }

    @Override
    public final ObservableSource<Pair<Boolean, String>> apply(MessageService service) {
        return service.checkFriendship(userId);
    }
}
