/*
 * Orders messages by where their clientSeq appears in a caller-supplied map of clientSeq to list
 * position.
 */
package im.message;

import com.kwai.imsdk.msg.KwaiMessage;

import java.util.Comparator;
import java.util.Map;

/**
 * ClientSeq 排序
 */
public final class ClientSeqOrderComparator implements Comparator<KwaiMessage> {
    public final Map<Long, Integer> clientSeqIndexMap;

    public ClientSeqOrderComparator(final Map<Long, Integer> clientSeqIndexMap) {
        this.clientSeqIndexMap = clientSeqIndexMap;
    }

    @Override
    public int compare(KwaiMessage m1, KwaiMessage m2) {
        Integer seq1 = clientSeqIndexMap.get(m1.getClientSeq());
        Integer seq2 = clientSeqIndexMap.get(m2.getClientSeq());
        // Subtracting positions gives ascending request order, for example positions 0 and 3 give
        // -3; a clientSeq missing from the map unboxes null and throws NullPointerException.
        return seq1 - seq2;
    }
}
