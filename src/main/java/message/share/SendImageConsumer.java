package message.share;

import callback.ValueConsumer;
import shareinfo.MemberPage;

/**
 * Hands sendImageMessage to the message service once the IM plugin has loaded it.
 */
public final class SendImageConsumer implements ValueConsumer<MessageService> {
    public final int shareFlag;
    public final String outloginBizInfo;
    public final MemberPage message;
    public final sharebridge.BridgeInfo extrasInfo;

    public SendImageConsumer(int shareFlag, String outloginBizInfo, MemberPage message, sharebridge.BridgeInfo extrasInfo) {
        this.shareFlag = shareFlag;
        this.outloginBizInfo = outloginBizInfo;
        this.message = message;
        this.extrasInfo = extrasInfo;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendImageMessage(shareFlag, outloginBizInfo, message, extrasInfo);
    }
}
