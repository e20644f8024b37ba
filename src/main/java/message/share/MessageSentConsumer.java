package message.share;

import callback.ValueConsumer;
import com.kwai.imsdk.msg.ImMessage;

/**
 * Hands onMessageSent to the message service once the IM plugin has loaded it.
 */
public final class MessageSentConsumer implements ValueConsumer<MessageService> {
    public final int messageType;
    public final ImMessage message;

    public MessageSentConsumer(int messageType, ImMessage message) {
        this.messageType = messageType;
        this.message = message;
    }

    @Override
    public final void accept(MessageService service) {
        service.onMessageSent(messageType, message);
    }
}
