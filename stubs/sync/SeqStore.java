// Stands in for the Kwai IM SDK's store of each conversation's latest seq, read from the stored messages.
package sync;

import com.kwai.chat.sdk.signal.BizDispatcher;

import storage.MessageStore;

public class SeqStore {
    private static final BizDispatcher<SeqStore> DISPATCHER = new BizDispatcher<SeqStore>() {
        @Override
        protected SeqStore create(String biz) {
            return new SeqStore(biz);
        }
    };

    private final String mSubBiz;

    private SeqStore(String subBiz) {
        mSubBiz = subBiz;
    }

    public static SeqStore getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    public long getLatestSeq(String target, int targetType) {
        return MessageStore.getInstance(mSubBiz).getMaxSeq(target, targetType);
    }
}
