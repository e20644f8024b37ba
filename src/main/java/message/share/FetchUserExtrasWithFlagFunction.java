package message.share;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;
import java.util.Map;

/**
 * Calls fetchUserExtrasWithFlag on the message service once the IM plugin has loaded it.
 */
public final class FetchUserExtrasWithFlagFunction implements Function<MessageService, SingleSource<Map<String, Object>>> {
    public final List<String> userIds;
    public final boolean needDowngrade;

    public FetchUserExtrasWithFlagFunction(List<String> userIds, boolean needDowngrade) {
        this.userIds = userIds;
        this.needDowngrade = needDowngrade;
    }

    @Override
    public final SingleSource<Map<String, Object>> apply(MessageService service) {
        return service.fetchUserExtrasWithFlag(userIds, needDowngrade);
    }
}
