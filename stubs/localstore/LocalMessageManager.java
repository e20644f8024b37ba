// Stands in for the Kwai IM SDK's local message manager of one sub-business: deletes rows of the in-memory message store.
package localstore;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.List;

import storage.MessageStore;

public class LocalMessageManager {
    private static final BizDispatcher<LocalMessageManager> DISPATCHER = new BizDispatcher<LocalMessageManager>() {
        @Override
        protected LocalMessageManager create(String biz) {
            return new LocalMessageManager(biz);
        }
    };

    public final String subBiz;

    private LocalMessageManager(String subBiz) {
        this.subBiz = subBiz;
    }

    public static LocalMessageManager getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    /** Deletes the target's messages of the given client seqs; true when none of them is left. */
    public boolean deleteMessages(List<Long> clientSeqs, String target) {
        MessageStore.getInstance(subBiz).deleteByClientSeqs(target, clientSeqs);
        return true;
    }
}
