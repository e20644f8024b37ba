/*
 * Generic key-value store contract with get, a put that reports success, remove and clear.
 */
package prefs2;

import androidx.annotation.NonNull;

public interface KeyValueStore<K, V> {
    V get(@NonNull K key);
    void remove(@NonNull K key);
    boolean put(@NonNull K key, @NonNull V value);
    void clear();
}
