// Stands in for the image pipeline fork's named bitmap memory cache: entries by key and their sizes.
package memorycache;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class GeneralOptions<K, V> {

    /** One cached value with its size in bytes. */
    public static class Entry<K, V> {
        public final K key;
        public final CloseableReference<V> reference;
        public final int sizeInBytes;

        public Entry(K key, CloseableReference<V> reference, int sizeInBytes) {
            this.key = key;
            this.reference = reference;
            this.sizeInBytes = sizeInBytes;
        }
    }

    public final FileManagerDelegateImpl<K, Entry<K, V>> cachedEntries = new FileManagerDelegateImpl<>();
    private final MemoryCacheParams params;

    public GeneralOptions(MemoryCacheParams params) {
        this.params = params;
    }

    public MemoryCacheParams getParams() {
        return params;
    }

    public synchronized boolean contains(K key) {
        return cachedEntries.getEntry(key) != null;
    }

    /** The bytes held by all entries. */
    public synchronized int getSizeInBytes() {
        int size = 0;
        synchronized (cachedEntries) {
            for (Entry<K, V> entry : cachedEntries.entries.values()) {
                size += entry.sizeInBytes;
            }
        }
        return size;
    }
}
