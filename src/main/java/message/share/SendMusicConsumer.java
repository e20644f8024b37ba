package message.share;

import callback.ValueConsumer;

/**
 * Hands sendMusicMessage to the message service once the IM plugin has loaded it.
 */
public final class SendMusicConsumer implements ValueConsumer<MessageService> {
    public final int shareFlag;
    public final String outloginBizInfo;
    public final String tag;
    public final String extra;
    public final sharebridge.BridgeInfo extrasInfo;

    public SendMusicConsumer(int shareFlag, String outloginBizInfo, String tag, String extra, sharebridge.BridgeInfo extrasInfo) {
        this.shareFlag = shareFlag;
        this.outloginBizInfo = outloginBizInfo;
        this.tag = tag;
        this.extra = extra;
        this.extrasInfo = extrasInfo;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendMusicMessage(shareFlag, outloginBizInfo, tag, extra, extrasInfo);
    }
}
