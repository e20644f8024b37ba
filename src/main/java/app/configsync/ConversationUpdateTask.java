/*
 * Runnable that inserts one batch of conversation messages into the MessageStore chosen by the
 * owning client's subBiz.
 */
package app.configsync;

import storage.MessageStore;
import app.imclient.ResponseParser;

public final class ConversationUpdateTask implements Runnable {
    public final MessageClient owner;
    public final MessageClient.ConversationMessages result;

    @Override
    public final void run() {
        // The owner is read through its ResponseParser supertype only to reach subBiz, which
        // selects the store instance.
        ResponseParser it = this.owner;
        MessageStore.getInstance(it.subBiz).insert(result.messages);
    }

    public ConversationUpdateTask(MessageClient owner, MessageClient.ConversationMessages result) {
        this.owner = owner;
        this.result = result;
    }

}
