package message.share;

import callback.ValueConsumer;

/**
 * Hands sendCardMessage to the message service once the IM plugin has loaded it.
 */
public final class SendCardConsumer implements ValueConsumer<MessageService> {
    public final int shareFlag;
    public final String outloginBizInfo;
    public final shareinfo.CardMessage message;
    public final sharebridge.BridgeInfo bridgeInfo;

    public SendCardConsumer(int shareFlag, String outloginBizInfo, shareinfo.CardMessage message, sharebridge.BridgeInfo bridgeInfo) {
        this.shareFlag = shareFlag;
        this.outloginBizInfo = outloginBizInfo;
        this.message = message;
        this.bridgeInfo = bridgeInfo;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendCardMessage(shareFlag, outloginBizInfo, message, bridgeInfo);
    }
}
