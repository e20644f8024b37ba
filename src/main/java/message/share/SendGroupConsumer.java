package message.share;

import callback.ValueConsumer;

/**
 * Hands sendGroupMessage to the message service once the IM plugin has loaded it.
 */
public final class SendGroupConsumer implements ValueConsumer<MessageService> {
    public final int shareFlag;
    public final String outloginBizInfo;
    public final String shareMsg;
    public final String imCtasId;
    public final int fetchRequestLister;
    public final sharebridge.BridgeInfo extrasInfo;

    public SendGroupConsumer(int shareFlag, String outloginBizInfo, String shareMsg, String imCtasId, int fetchRequestLister, sharebridge.BridgeInfo extrasInfo) {
        this.shareFlag = shareFlag;
        this.outloginBizInfo = outloginBizInfo;
        this.shareMsg = shareMsg;
        this.imCtasId = imCtasId;
        this.fetchRequestLister = fetchRequestLister;
        this.extrasInfo = extrasInfo;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendGroupMessage(shareFlag, outloginBizInfo, shareMsg, imCtasId, fetchRequestLister, extrasInfo);
    }
}
