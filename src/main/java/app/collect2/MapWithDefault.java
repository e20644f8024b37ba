package app.collect2;

import java.util.Map;

/**
 * A map that answers a missing key with its own default rule.
 */
public interface MapWithDefault<K, V> extends Map<K, V> {
    Map<K, V> getMap();

    V getOrImplicitDefault(K key);
}
