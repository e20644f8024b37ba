package message.share;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Calls isTargetValid on the message service once the IM plugin has loaded it.
 */
public final class TargetValidCheck implements Function<MessageService, ObservableSource<Boolean>> {
    public final String targetId;

    public TargetValidCheck(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public final ObservableSource<Boolean> apply(MessageService service) {
        return service.isTargetValid(targetId);
    }
}
