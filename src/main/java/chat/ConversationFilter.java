package chat;

import com.kwai.imsdk.Conversation;

public interface ConversationFilter {
    boolean accept(Conversation conversation);
}
