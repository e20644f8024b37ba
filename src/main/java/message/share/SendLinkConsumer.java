package message.share;

import callback.ValueConsumer;
import com.velbeno.gifshow.entity.LinkInfo;

/**
 * Hands sendLinkMessage to the message service once the IM plugin has loaded it.
 */
public final class SendLinkConsumer implements ValueConsumer<MessageService> {
    public final int shareFlag;
    public final String outloginBizInfo;
    public final LinkInfo linkInfo;
    public final sharebridge.BridgeInfo bridgeInfo;

    public SendLinkConsumer(int shareFlag, String outloginBizInfo, LinkInfo linkInfo, sharebridge.BridgeInfo bridgeInfo) {
        this.shareFlag = shareFlag;
        this.outloginBizInfo = outloginBizInfo;
        this.linkInfo = linkInfo;
        this.bridgeInfo = bridgeInfo;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendLinkMessage(shareFlag, outloginBizInfo, linkInfo, bridgeInfo);
    }
}
