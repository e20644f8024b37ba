/*
 * Holds the six arguments of a sendChatMessage call and, when accept is given a MessageService,
 * calls sendChatMessage on it with the same values in the same order.
 * MessagePluginImpl.sendChatMessage builds it and passes it to ImPluginLoader2.loadPluginWithBiz.
 */
package message.share;

import com.velbeno.gifshow.activity.GifshowActivity;

import callback.ValueConsumer;
import net.melsatia.ResultCallback;

public final class ChatShareConsumer implements ValueConsumer<MessageService> {
    public final GifshowActivity activity;
    public final ResultCallback callback;
    public final int mode;
    public final String targetId;
    public final int targetType;
    public final String tips;

    @Override
    public final void accept(MessageService param) {
        GifshowActivity activity = this.activity;
        String targetId = this.targetId;
        int targetType = this.targetType;
        String tips = this.tips;
        int mode = this.mode;
        ResultCallback callback = this.callback;
        MessageService messageService = param;
        messageService.sendChatMessage(activity, targetId, targetType, tips, mode, callback);
    }

    public ChatShareConsumer(GifshowActivity activity, String targetId, int targetType, String tips, int mode, ResultCallback callback) {
        this.activity = activity;
        this.targetId = targetId;
        this.targetType = targetType;
        this.tips = tips;
        this.mode = mode;
        this.callback = callback;
    }
}
