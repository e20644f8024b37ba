package message.share;

import callback.ValueConsumer;
import com.velbeno.gifshow.entity.LinkInfo;

/**
 * Hands sendLinkWithType to the message service once the IM plugin has loaded it.
 */
public final class SendLinkWithTypeConsumer implements ValueConsumer<MessageService> {
    public final int shareFlag;
    public final String outloginBizInfo;
    public final LinkInfo linkInfo;
    public final int index;
    public final sharebridge.BridgeInfo bridgeInfo;

    public SendLinkWithTypeConsumer(int shareFlag, String outloginBizInfo, LinkInfo linkInfo, int index, sharebridge.BridgeInfo bridgeInfo) {
        this.shareFlag = shareFlag;
        this.outloginBizInfo = outloginBizInfo;
        this.linkInfo = linkInfo;
        this.index = index;
        this.bridgeInfo = bridgeInfo;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendLinkWithType(shareFlag, outloginBizInfo, linkInfo, index, bridgeInfo);
    }
}
