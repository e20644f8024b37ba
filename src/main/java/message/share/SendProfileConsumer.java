package message.share;

import callback.ValueConsumer;

/**
 * Hands sendProfileMessage to the message service once the IM plugin has loaded it.
 */
public final class SendProfileConsumer implements ValueConsumer<MessageService> {
    public final String imCtasId;
    public final int fetchRequestLister;
    public final int acLogType;
    public final int opItemPriority;
    public final profile.ProfileShareCallback callback;

    public SendProfileConsumer(String imCtasId, int fetchRequestLister, int acLogType, int opItemPriority, profile.ProfileShareCallback callback) {
        this.imCtasId = imCtasId;
        this.fetchRequestLister = fetchRequestLister;
        this.acLogType = acLogType;
        this.opItemPriority = opItemPriority;
        this.callback = callback;
    }

    @Override
    public final void accept(MessageService service) {
        service.sendProfileMessage(imCtasId, fetchRequestLister, acLogType, opItemPriority, callback);
    }
}
