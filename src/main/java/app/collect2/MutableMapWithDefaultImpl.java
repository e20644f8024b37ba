package app.collect2;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Writable view of a map whose missing keys are answered by a default function; writes go to the map.
 */
public class MutableMapWithDefaultImpl<K, V> extends MapWithDefaultImpl<K, V> implements MutableMapWithDefault<K, V> {
    public MutableMapWithDefaultImpl(Map<K, V> map, Function1<? super K, ? extends V> defaultValue) {
        super(map, defaultValue);
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public V remove(Object key) {
        return map.remove(key);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
