package message.share;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;
import java.util.Map;

/**
 * Calls fetchUserExtras on the message service once the IM plugin has loaded it.
 */
public final class FetchUserExtrasFunction implements Function<MessageService, SingleSource<Map<String, Object>>> {
    public final List<String> userIds;

    public FetchUserExtrasFunction(List<String> userIds) {
        this.userIds = userIds;
    }

    @Override
    public final SingleSource<Map<String, Object>> apply(MessageService service) {
        return service.fetchUserExtras(userIds);
    }
}
