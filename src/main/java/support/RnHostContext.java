package support;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.ConversationSeqInfo;

/**
 * The IM seq store of one sub-business: the seq state of each conversation it has seen.
 */
public final class RnHostContext {
    private static final Map<String, RnHostContext> STORES = new ConcurrentHashMap<>();

    public final Map<String, ConversationSeqInfo> seqInfos = new ConcurrentHashMap<>();

    public static RnHostContext get(String subBiz) {
        return STORES.computeIfAbsent(subBiz == null ? "" : subBiz, key -> new RnHostContext());
    }

    /** The stored seq state of the conversation, or null when none is stored. */
    public ConversationSeqInfo getSeqInfo(String target, int targetType) {
        return seqInfos.get(targetType + ":" + target);
    }

}
