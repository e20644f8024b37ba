package store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The store of sent messages' seq records of one IM sub-business; its context (the sub-business) opens the seq table.
 */
public final class SeqStore {

    private static final Map<String, SeqStore> STORES = new ConcurrentHashMap<>();

    public final String context;

    private SeqStore(String subBiz) {
        this.context = subBiz;
    }

    public static SeqStore get(String subBiz) {
        return STORES.computeIfAbsent(subBiz == null ? "" : subBiz, SeqStore::new);
    }
}
