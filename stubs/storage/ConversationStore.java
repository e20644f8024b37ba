// Stands in for the Kwai IM SDK's conversation store of one sub-business: keeps the conversations in memory, by target.
package storage;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.Conversation;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConversationStore {
    private static final BizDispatcher<ConversationStore> DISPATCHER = new BizDispatcher<ConversationStore>() {
        @Override
        protected ConversationStore create(String biz) {
            return new ConversationStore(biz);
        }
    };

    public final String subBiz;
    private final Map<String, Conversation> mConversations = new ConcurrentHashMap<>();

    private ConversationStore(String subBiz) {
        this.subBiz = subBiz;
    }

    public static ConversationStore getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    public Conversation findConversation(String target, int targetType) {
        return target == null ? null : mConversations.get(key(target, targetType));
    }

    public Conversation find(String target, int targetType) {
        return findConversation(target, targetType);
    }

    /** Stores the conversations; with keepExisting a stored one is not replaced. */
    public boolean createConversations(List<Conversation> conversations, boolean keepExisting) {
        for (Conversation conversation : conversations) {
            if (conversation.getTarget() == null) {
                return false;
            }
            String key = key(conversation.getTarget(), conversation.getTargetType());
            if (keepExisting) {
                mConversations.putIfAbsent(key, conversation);
            } else {
                mConversations.put(key, conversation);
            }
        }
        return true;
    }

    private static String key(String target, int targetType) {
        return targetType + ":" + target;
    }
}
