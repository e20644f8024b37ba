package message.share;

import callback.ValueConsumer;

/**
 * Hands sendTextMessage to the message service once the IM plugin has loaded it.
 */
public final class SendTextConsumer implements ValueConsumer<MessageService> {
    public final int shareFlag;
    public final String outloginBizInfo;
    public final String shareMsg;
    public final sharebridge.BridgeInfo extrasInfo;

    public SendTextConsumer(int shareFlag, String outloginBizInfo, String shareMsg, sharebridge.BridgeInfo extrasInfo) {
        this.shareFlag = shareFlag;
        this.outloginBizInfo = outloginBizInfo;
        this.shareMsg = shareMsg;
        this.extrasInfo = extrasInfo;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendTextMessage(shareFlag, outloginBizInfo, shareMsg, extrasInfo);
    }
}
