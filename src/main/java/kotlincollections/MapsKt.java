package kotlincollections;

import java.util.Map;

/**
 * Kotlin's MapsKt under its shrunk name: z() is emptyMap().
 */
public final class MapsKt {
    private MapsKt() {
    }

    public static <K, V> Map<K, V> z() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
