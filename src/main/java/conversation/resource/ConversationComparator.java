/*
 * Orders conversations by priority, then by update time; the manager is only checked for null.
 */
package conversation.resource;

import com.kwai.imsdk.Conversation;

import java.util.Comparator;
import java.util.Objects;

public final class ConversationComparator implements Comparator<Conversation> {
    public final ConversationResourceManager manager;

    public ConversationComparator(ConversationResourceManager manager) {
        this.manager = manager;
    }

    // Higher priority first, then the most recently updated first.
    @Override
    public final int compare(Conversation conversation1, Conversation conversation2) {
        ConversationResourceManager conversationResourceManager = this.manager;
        Objects.requireNonNull(conversationResourceManager);
        if (conversation1.getPriority() != conversation2.getPriority()) {
            // Example: priorities 5 and 2 give 2 - 5 = -3, so conversation1 sorts first.
            return conversation2.getPriority() - conversation1.getPriority();
        }
        if (conversation2.getUpdateTime() != conversation1.getUpdateTime()) {
            // Only the sign of the time difference is kept, so update times 100 and 200 return 1
            // and the newer conversation2 sorts first.
            return conversation2.getUpdateTime() - conversation1.getUpdateTime() > 0 ? 1 : -1;
        }
        return 0;
    }
}
