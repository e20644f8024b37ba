package prefs2;

import annotation.NonNullParam;

public interface KeyValueStore<K, V> {
    V get(@NonNullParam K key);
    void remove(@NonNullParam K key);
    /**
     * Returns whether the value was stored. Neither key nor value may be null.
     */
    boolean put(@NonNullParam K key, @NonNullParam V value);
    void clear();
}
