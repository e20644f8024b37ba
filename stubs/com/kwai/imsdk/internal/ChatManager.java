// Stands in for the Kwai IM SDK's chat manager of one sub-business: the lock its send steps prepare messages under and
// its cache of sent messages; no chat screen listens or reads the cache here, so a sent message is told to no one.
package com.kwai.imsdk.internal;

import com.kwai.imsdk.msg.ChatMessage;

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

    /** Sent messages; nothing reads them here. */
    public static class MessageCache {
        public void put(ChatMessage message, boolean first, boolean second) {
        }
    }
}
