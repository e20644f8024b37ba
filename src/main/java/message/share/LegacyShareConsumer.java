package message.share;

import app.garnevio.CodeMessageListener;
import callback.ValueConsumer;

/**
 * Hands sendLegacyShare to the message service once the IM plugin has loaded it.
 */
public final class LegacyShareConsumer implements ValueConsumer<MessageService> {
    public final String title;
    public final String tips;
    public final int targetType;
    public final String targetId;
    public final int mode;
    public final CodeMessageListener callback;

    public LegacyShareConsumer(String title, String tips, int targetType, String targetId, int mode, CodeMessageListener callback) {
        this.title = title;
        this.tips = tips;
        this.targetType = targetType;
        this.targetId = targetId;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendLegacyShare(title, tips, targetType, targetId, mode, callback);
    }
}
