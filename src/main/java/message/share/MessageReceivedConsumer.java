package message.share;

import callback.ValueConsumer;
import com.kwai.imsdk.msg.ImMessage;

/**
 * Hands onNewMessage to the message service once the IM plugin has loaded it.
 */
public final class MessageReceivedConsumer implements ValueConsumer<MessageService> {
    public final ImMessage message;

    public MessageReceivedConsumer(ImMessage message) {
        this.message = message;
    }

    @Override
    public final void accept(MessageService service) {
        service.onNewMessage(message);
    }
}
