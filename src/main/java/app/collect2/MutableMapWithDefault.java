package app.collect2;

import java.util.Map;

public interface MutableMapWithDefault<K, V> extends MapWithDefault<K, V> {
    @Override
    Map<K, V> getMap();
}
