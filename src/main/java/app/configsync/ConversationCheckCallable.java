package app.configsync;

import com.kwai.imsdk.Conversation;

import java.util.concurrent.Callable;

import storage.ConversationStore;

/**
 * Tells whether a conversation has to be created through the server: true when it is not stored
 * locally yet.
 */
public final class ConversationCheckCallable implements Callable<Boolean> {
    public final MessageClient client;
    public final Conversation conversation;

    public ConversationCheckCallable(MessageClient client, Conversation conversation) {
        this.client = client;
        this.conversation = conversation;
    }

    @Override
    public Boolean call() {
        return ConversationStore.getInstance(client.subBiz).findConversation(conversation.getTarget(), conversation.getTargetType()) == null;
    }
}
