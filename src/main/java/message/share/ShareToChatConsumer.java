package message.share;

import android.app.Activity;
import callback.ValueConsumer;

/**
 * Hands shareToChat to the message service once the IM plugin has loaded it.
 */
public final class ShareToChatConsumer implements ValueConsumer<MessageService> {
    public final Activity activity;
    public final String targetId;
    public final int targetType;
    public final String tips;

    public ShareToChatConsumer(Activity activity, String targetId, int targetType, String tips) {
        this.activity = activity;
        this.targetId = targetId;
        this.targetType = targetType;
        this.tips = tips;
    }

    @Override
    public final void accept(MessageService service) {
        service.shareToChat(activity, targetId, targetType, tips);
    }
}
