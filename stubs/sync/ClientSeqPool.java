// Stands in for the Kwai IM SDK's pool of client seqs taken by messages being sent.
package sync;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ClientSeqPool {
    private static final ClientSeqPool INSTANCE = new ClientSeqPool();

    private final Set<Long> mReserved = ConcurrentHashMap.newKeySet();

    public static ClientSeqPool getInstance() {
        return INSTANCE;
    }

    public boolean reserve(long clientSeq) {
        return mReserved.add(clientSeq);
    }

    public boolean release(long clientSeq) {
        return mReserved.remove(clientSeq);
    }
}
