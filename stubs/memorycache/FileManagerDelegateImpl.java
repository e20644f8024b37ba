// Stands in for the image pipeline fork's map of the entries of one keyed bitmap memory cache.
package memorycache;

import java.util.LinkedHashMap;
import java.util.Map;

/** The entries of a memory cache by key, in insertion order; callers lock on this map's holder. */
public class FileManagerDelegateImpl<K, E> {
    public final Map<K, E> entries = new LinkedHashMap<>();

    public synchronized E getEntry(K key) {
        return entries.get(key);
    }

    public synchronized void putEntry(K key, E entry) {
        entries.put(key, entry);
    }
}
