/*
 * Caches conversations for one key and type, holding them in a map keyed by joined target and
 * target type plus a list, a loaded flag, time bounds and pending items. addConversations admits
 * conversations that pass the current filter and the target check; clear empties both collections
 * and resets loaded. Both methods synchronize on the instance.
 */
package conversation.resource;

import app.cachekey.CacheKeyFormatter;
import app.logging3.LogHelper;

import com.google.common.base.Supplier;
import com.kwai.imsdk.Conversation;
import com.kwai.imsdk.internal.ImSdkInternal;

import chat.ConversationFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ConversationResourceManager {
    public boolean loaded;
    public final String key;
    public boolean changed = false;
    public final ConcurrentHashMap<String, Conversation> conversationsByTarget = new ConcurrentHashMap<>();
    public final List<Conversation> conversationList = new ArrayList<>();
    /**
     * Starts at Long.MAX_VALUE and maxTime at 0, the extremes of the range; clear resets neither.
     */
    public long minTime = Long.MAX_VALUE;
    public long maxTime = 0l;
    public List<Object> pendingItems;
    public final int type;
    public Supplier<ConversationFilter> filterFactory;


    public ConversationResourceManager(String key, int type, Supplier<ConversationFilter> supplier) {
        this.key = key;
        this.type = type;
        this.filterFactory = supplier;
    }

    public synchronized void clear() {
        this.conversationsByTarget.clear();
        this.conversationList.clear();
        this.loaded = false;
    }

    // Stores accepted conversations by target key; rejected ones are only logged.
    public final synchronized void addConversations(List<Conversation> list) {
        for (Conversation conversation : list) {
            // The supplier is asked again for each conversation, and a null filter accepts
            // everything.
            ConversationFilter conversationFilter = this.filterFactory.get();
            if (conversation == null || ((conversationFilter != null && !conversationFilter.accept(conversation)) || (8 == conversation.getTargetType() && !ImSdkInternal.getInstance().isValidTarget(conversation.getTarget())))) {
                LogHelper.warnTagged("ConversationResoureManager", "add conversation:" + conversation + "is not supported by:" + conversationFilter);
            } else {
                // A second conversation with the same target and target type replaces the first.
                this.conversationsByTarget.put(CacheKeyFormatter.joinKey(conversation.getTarget(), conversation.getTargetType()), conversation);
            }
        }
    }
}
