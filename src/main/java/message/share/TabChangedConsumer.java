package message.share;

import callback.ValueConsumer;

/**
 * Hands onTabChanged to the message service once the IM plugin has loaded it.
 */
public final class TabChangedConsumer implements ValueConsumer<MessageService> {
    public final int newPos;

    public TabChangedConsumer(int newPos) {
        this.newPos = newPos;
    }

    @Override
    public final void accept(MessageService service) {
        service.onTabChanged(newPos);
    }
}
