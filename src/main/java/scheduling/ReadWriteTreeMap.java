package scheduling;

import com.kwai.robust.PatchProxy;

import java.util.TreeMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 持有一个 TreeMap 及与之配套的读写锁。
 */
public class ReadWriteTreeMap<K, V> {

    public TreeMap<K, V> map;
    public ReadWriteLock lock;

    /**
     * Stores the caller's map itself, not a copy. Each instance gets its own new read-write lock.
     */
    public ReadWriteTreeMap(TreeMap<K, V> map) {
        if (PatchProxy.applyVoidOneRefs(map, this, ReadWriteTreeMap.class, "1")) {
            return;
        }
        lock = new ReentrantReadWriteLock();
        this.map = map;
    }
}
