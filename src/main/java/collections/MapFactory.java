package collections;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public final class MapFactory {

    private MapFactory() {
    }

    /**
     * The initial capacity of a hash map that holds the given number of entries without resizing.
     */
    public static int capacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
