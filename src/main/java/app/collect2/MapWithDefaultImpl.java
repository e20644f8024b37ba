package app.collect2;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Read view of a map whose missing keys are answered by a default function.
 */
public class MapWithDefaultImpl<K, V> extends AbstractMap<K, V> implements MapWithDefault<K, V> {
    public final Map<K, V> map;
    public final Function1<? super K, ? extends V> defaultValue;

    @SuppressWarnings("unchecked")
    public MapWithDefaultImpl(Map<K, ? extends V> map, Function1<? super K, ? extends V> defaultValue) {
        this.map = (Map<K, V>) map;
        this.defaultValue = defaultValue;
    }

    @Override
    public Map<K, V> getMap() {
        return map;
    }

    @Override
    public V getOrImplicitDefault(K key) {
        V value = map.get(key);
        return value != null || map.containsKey(key) ? value : defaultValue.invoke(key);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
