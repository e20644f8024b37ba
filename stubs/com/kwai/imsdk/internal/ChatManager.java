// Stands in for the Kwai IM SDK's chat manager of one sub-business: the lock its send steps prepare messages under,
// its cache of sent messages (by client seq); no chat screen listens here, so an inserted message is told to no one.
package com.kwai.imsdk.internal;

import com.kwai.imsdk.msg.ChatMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatManager {
    /** The sub-business (IM SDK instance) this manager works for. */
    public final String context;
    public final Object lock = new Object();
    public final MessageCache messageCache = new MessageCache();

    public ChatManager(String subBiz) {
        this.context = subBiz;
    }

    public void notifyMessageInserted(ChatMessage message) {
    }

    /** Sent messages by client seq. */
    public static class MessageCache {
        public final Map<Long, ChatMessage> messages = new ConcurrentHashMap<>();

        public void put(ChatMessage message, boolean first, boolean second) {
            messages.put(message.getClientSeq(), message);
        }
    }
}
