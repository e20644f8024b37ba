// Stands in for the Kwai IM SDK's seq record table of one sub-business, kept in memory: rows by type and key; a key
// that is not stored answers a row with seq -1.
package data;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import seq.SeqInfo;

public class SeqDao {
    private static final Map<String, SeqDao> INSTANCES = new ConcurrentHashMap<>();

    private final Map<String, SeqInfo> rows = new ConcurrentHashMap<>();
    private final AtomicLong lastSeq = new AtomicLong();

    public static SeqDao getInstance(String subBiz) {
        return INSTANCES.computeIfAbsent(subBiz == null ? "" : subBiz, key -> new SeqDao());
    }

    public Observable<SeqInfo> query(int type, String key) {
        return Observable.fromCallable(() -> {
            SeqInfo row = rows.get(type + ":" + key);
            if (row != null) {
                return row;
            }
            SeqInfo missing = new SeqInfo(type, key, 0, 0, null);
            missing.setSeq(-1);
            return missing;
        });
    }

    public void save(List<SeqInfo> infos) {
        for (SeqInfo info : infos) {
            if (info.getSeq() <= 0) {
                info.setSeq(lastSeq.incrementAndGet());
            }
            rows.put(info.getType() + ":" + info.getKey(), info);
        }
    }
}
