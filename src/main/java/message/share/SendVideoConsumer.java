package message.share;

import callback.ValueConsumer;

/**
 * Hands sendVideoMessage to the message service once the IM plugin has loaded it.
 */
public final class SendVideoConsumer implements ValueConsumer<MessageService> {
    public final int shareFlag;
    public final String outloginBizInfo;
    public final String videoPath;
    public final sharebridge.BridgeInfo extrasInfo;

    public SendVideoConsumer(int shareFlag, String outloginBizInfo, String videoPath, sharebridge.BridgeInfo extrasInfo) {
        this.shareFlag = shareFlag;
        this.outloginBizInfo = outloginBizInfo;
        this.videoPath = videoPath;
        this.extrasInfo = extrasInfo;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendVideoMessage(shareFlag, outloginBizInfo, videoPath, extrasInfo);
    }
}
