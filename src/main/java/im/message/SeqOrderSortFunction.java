/*
 * Last step: sorts the merged list in place so messages follow the order of the requested seqList,
 * then returns that same list.
 */
package im.message;

import io.reactivex.functions.Function;

import com.kwai.imsdk.msg.KwaiMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第六步：Seq排序处理
 */
public final class SeqOrderSortFunction implements Function<List<KwaiMessage>,
        List<KwaiMessage>> {
    public final List seqList;

    public SeqOrderSortFunction(List seqList) {
        this.seqList = seqList;
    }

    @Override
    public List<KwaiMessage> apply(List<KwaiMessage> list) {
        Map<Long, Integer> seqIndexMap = new HashMap<>(16);
        // For example, seqList [9, 4] maps 9 to 0 and 4 to 1; a repeated seq keeps its last index.
        for (int i = 0; i < seqList.size(); i++) {
            seqIndexMap.put((Long) seqList.get(i), i);
        }
        Collections.sort(list, new SeqOrderComparator(seqIndexMap));
        return list;
    }
}
