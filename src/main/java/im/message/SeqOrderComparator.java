/*
 * Orders messages by the position of their seq in a map of seq to request index.
 */
package im.message;

import com.kwai.imsdk.msg.KwaiMessage;

import java.util.Comparator;
import java.util.Map;

/**
 * 辅助类：Seq排序比较器
 */
public final class SeqOrderComparator implements Comparator<KwaiMessage> {
    public final Map<Long, Integer> seqIndexMap;

    public SeqOrderComparator(final Map<Long, Integer> seqIndexMap) {
        this.seqIndexMap = seqIndexMap;
    }

    @Override
    public int compare(KwaiMessage m1, KwaiMessage m2) {
        Integer seq1 = seqIndexMap.get(m1.getSeq());
        Integer seq2 = seqIndexMap.get(m2.getSeq());
        // A seq absent from the map, such as one the server returned without it being requested,
        // unboxes null and throws NullPointerException.
        return seq1 - seq2;
    }
}
