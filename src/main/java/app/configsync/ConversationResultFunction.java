package app.configsync;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;

import storage.ConversationStore;
import storage.MessageStore;

/**
 * Stores the converted conversation and its messages, then emits the conversation. With
 * keepExisting a conversation already stored is not replaced.
 */
public final class ConversationResultFunction implements Function {
    public final MessageClient client;
    public final boolean keepExisting;

    public ConversationResultFunction(MessageClient messageClient, boolean keepExisting) {
        this.client = messageClient;
        this.keepExisting = keepExisting;
    }

    @Override
    public final Object apply(Object obj) {
        MessageClient.ConversationMessages conversationMessages = (MessageClient.ConversationMessages) obj;
        if (conversationMessages.messages != null && !conversationMessages.messages.isEmpty()) {
            MessageStore.getInstance(client.subBiz).insert(conversationMessages.messages);
        }
        ConversationStore.getInstance(client.subBiz).createConversations(Collections.singletonList(conversationMessages.conversation), keepExisting);
        return Observable.just(conversationMessages.conversation);
    }
}
