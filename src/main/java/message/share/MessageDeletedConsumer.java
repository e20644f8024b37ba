package message.share;

import callback.ValueConsumer;
import com.kwai.imsdk.msg.ImMessage;

/**
 * Hands onMessageDeleted to the message service once the IM plugin has loaded it.
 */
public final class MessageDeletedConsumer implements ValueConsumer<MessageService> {
    public final ImMessage message;
    public final int messageType;

    public MessageDeletedConsumer(ImMessage message, int messageType) {
        this.message = message;
        this.messageType = messageType;
    }

    @Override
    public final void accept(MessageService service) {
        service.onMessageDeleted(message, messageType);
    }
}
