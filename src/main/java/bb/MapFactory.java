/*
 * Every helper here returns a fresh mutable HashMap, so null keys and values are accepted. The
 * mapOfN helpers insert pairs in argument order, so a repeated key keeps its last value:
 * mapOfTwo("a", 1, "a", 2) yields {a=2}. The nested Builder collects pairs through put2 and hands
 * over its map once.
 */
package bb;

import java.util.HashMap;
import java.util.Map;

public class MapFactory {

    /**
     * Single-use builder: the building flag flips on the first build, and after that both put2 and
     * build throw IllegalStateException.
     */
    public static final class Builder<K, V> {
        public boolean building = true;
        public Map<K, V> map = MapFactory.newHashMap();

        public Builder() {
        }

        public Map<K, V> build() {
            if (this.building) {
                this.building = false;
                // The builder's own map is returned rather than a copy. Because put2 returns this,
                // calls can be chained.
                return this.map;
            }
            throw new IllegalStateException("Underlying map has already been built");
        }

        public Builder<K, V> put2(K k, V v) {
            if (this.building) {
                this.map.put(k, v);
                return this;
            }
            throw new IllegalStateException("Underlying map has already been built");
        }
    }

    public static <K, V> Builder<K, V> builder() {
        return new Builder<>();
    }

    /**
     * Delegates to newHashMap, so every map helper here shares the same HashMap implementation.
     */
    public static <K, V> Map<K, V> newMap() {
        return newHashMap();
    }

    public static <K, V> Map<K, V> mapOfOne(K k, V v) {
        Map newMap = newMap();
        newMap.put(k, v);
        return newMap;
    }

    public static <K, V> Map<K, V> mapOfTwo(K k, V v, K k2, V v2) {
        Map newMap = newMap();
        newMap.put(k, v);
        newMap.put(k2, v2);
        return newMap;
    }

    public static <K, V> Map<K, V> mapOfThree(K k, V v, K k2, V v2, K k3, V v3) {
        Map newMap = newMap();
        newMap.put(k, v);
        newMap.put(k2, v2);
        newMap.put(k3, v3);
        return newMap;
    }

    public static <K, V> Map<K, V> mapOfFour(K k, V v, K k2, V v2, K k3, V v3, K k4, V v4) {
        Map newMap = newMap();
        newMap.put(k, v);
        newMap.put(k2, v2);
        newMap.put(k3, v3);
        newMap.put(k4, v4);
        return newMap;
    }

    public static <K, V> Map<K, V> mapOfFive(K k, V v, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
        Map newMap = newMap();
        newMap.put(k, v);
        newMap.put(k2, v2);
        newMap.put(k3, v3);
        newMap.put(k4, v4);
        newMap.put(k5, v5);
        return newMap;
    }

    public static <K, V> Map<K, V> mapOfSeven(K k, V v, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6, K k7, V v7) {
        Map newMap = newMap();
        newMap.put(k, v);
        newMap.put(k2, v2);
        newMap.put(k3, v3);
        newMap.put(k4, v4);
        newMap.put(k5, v5);
        newMap.put(k6, v6);
        newMap.put(k7, v7);
        return newMap;
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }
}
