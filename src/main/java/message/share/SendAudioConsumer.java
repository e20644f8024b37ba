package message.share;

import callback.ValueConsumer;

/**
 * Hands sendAudioMessage to the message service once the IM plugin has loaded it.
 */
public final class SendAudioConsumer implements ValueConsumer<MessageService> {
    public final int shareFlag;
    public final String outloginBizInfo;
    public final String extrasInfo;
    public final int audioSecond;
    public final sharebridge.BridgeInfo callback;

    public SendAudioConsumer(int shareFlag, String outloginBizInfo, String extrasInfo, int audioSecond, sharebridge.BridgeInfo callback) {
        this.shareFlag = shareFlag;
        this.outloginBizInfo = outloginBizInfo;
        this.extrasInfo = extrasInfo;
        this.audioSecond = audioSecond;
        this.callback = callback;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendAudioMessage(shareFlag, outloginBizInfo, extrasInfo, audioSecond, callback);
    }
}
