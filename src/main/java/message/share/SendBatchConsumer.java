package message.share;

import callback.ValueConsumer;
import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import java.util.List;

/**
 * Hands sendBatchMessage to the message service once the IM plugin has loaded it.
 */
public final class SendBatchConsumer implements ValueConsumer<MessageService> {
    public final List<ShareIMInfo> targets;
    public final String shareMsg;
    public final shareinfo.BatchCallback callback;
    public final sharebridge.BridgeInfo extrasInfo;

    public SendBatchConsumer(List<ShareIMInfo> targets, String shareMsg, shareinfo.BatchCallback callback, sharebridge.BridgeInfo extrasInfo) {
        this.targets = targets;
        this.shareMsg = shareMsg;
        this.callback = callback;
        this.extrasInfo = extrasInfo;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendBatchMessage(targets, shareMsg, callback, extrasInfo);
    }
}
