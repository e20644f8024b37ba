package app.im.conversation;

import com.kwai.chat.sdk.signal.BizDispatcher;

public class ConversationManager {
    public static final BizDispatcher<ConversationManager> dispatcher = new BizDispatcher<ConversationManager>() {
        @Override
        public ConversationManager create(String subBiz) {
            return new ConversationManager(subBiz);
        }
    };

    public final String subBiz;
    public volatile long lastRefreshTime;

    public ConversationManager(String subBiz) {
        this.subBiz = subBiz;
    }

    public static ConversationManager getInstance(String subBiz) {
        return dispatcher.get(subBiz);
    }

    public void refresh() {
        lastRefreshTime = System.currentTimeMillis();
    }
}
