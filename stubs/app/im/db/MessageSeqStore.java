// Stands in for the Kwai IM SDK's store of per-seq states of a conversation's messages (kept in memory).
package app.im.db;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageSeqStore {
    private static final BizDispatcher<MessageSeqStore> DISPATCHER = new BizDispatcher<MessageSeqStore>() {
        @Override
        protected MessageSeqStore create(String biz) {
            return new MessageSeqStore();
        }
    };

    private final Map<String, Integer> mStates = new ConcurrentHashMap<>();

    public static MessageSeqStore getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    public void markSeqs(List<Long> seqs, String target, int targetType, int state) {
        for (Long seq : seqs) {
            mStates.put(targetType + ":" + target + ":" + seq, state);
        }
    }
}
