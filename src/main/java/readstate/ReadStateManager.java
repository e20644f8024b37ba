package readstate;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The read state type last reported for each message id of one sub business.
 */
public class ReadStateManager {
    private static final BizDispatcher<ReadStateManager> DISPATCHER = new BizDispatcher<ReadStateManager>() {
        @Override
        protected ReadStateManager create(String biz) {
            return new ReadStateManager();
        }
    };

    public final Map<String, Integer> readStates = new ConcurrentHashMap<>();

    public static ReadStateManager getInstance(String biz) {
        return DISPATCHER.get(biz);
    }

    public void updateReadState(String messageId, int type) {
        readStates.put(messageId, type);
    }
}
