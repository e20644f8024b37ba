package message.share;

import callback.ValueConsumer;

/**
 * Hands sendFileMessage to the message service once the IM plugin has loaded it.
 */
public final class SendFileConsumer implements ValueConsumer<MessageService> {
    public final int shareFlag;
    public final String outloginBizInfo;
    public final message.FileMessage message;
    public final sharebridge.BridgeInfo bridgeInfo;

    public SendFileConsumer(int shareFlag, String outloginBizInfo, message.FileMessage message, sharebridge.BridgeInfo bridgeInfo) {
        this.shareFlag = shareFlag;
        this.outloginBizInfo = outloginBizInfo;
        this.message = message;
        this.bridgeInfo = bridgeInfo;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendFileMessage(shareFlag, outloginBizInfo, message, bridgeInfo);
    }
}
