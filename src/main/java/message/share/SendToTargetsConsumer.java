package message.share;

import callback.ValueConsumer;
import com.kwai.feature.api.social.message.model.IMShareTargetInfo;
import java.util.List;

/**
 * Hands sendToTargets to the message service once the IM plugin has loaded it.
 */
public final class SendToTargetsConsumer implements ValueConsumer<MessageService> {
    public final int shareFlag;
    public final String shareMsg;
    public final List<IMShareTargetInfo> targets;
    public final operation.OperationProvider opProvider;
    public final sharebridge.BridgeInfo extrasInfo;

    public SendToTargetsConsumer(int shareFlag, String shareMsg, List<IMShareTargetInfo> targets, operation.OperationProvider opProvider, sharebridge.BridgeInfo extrasInfo) {
        this.shareFlag = shareFlag;
        this.shareMsg = shareMsg;
        this.targets = targets;
        this.opProvider = opProvider;
        this.extrasInfo = extrasInfo;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendToTargets(shareFlag, shareMsg, targets, opProvider, extrasInfo);
    }
}
