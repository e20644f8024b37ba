/*
 * Reads and installs per-map default values. A plain map is wrapped in a default-aware
 * implementation, and lookups on a map with no wrapper require the key to be present. Re-wrapping
 * an already wrapped map unwraps it first, so defaults never stack.
 */
package app.collect2;

import java.util.Map;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class MapDefaultsKt {
    @JvmName(name = "getOrImplicitDefaultNullable")
    @kotlin.PublishedApi
    public static final <K, V> V getOrImplicitDefaultNullable(@NotNull Map<K, ? extends V> map, K key) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Maps with a default delegate entirely to their own lookup, which may supply a computed
        // default for a missing key.
        if (map instanceof MapWithDefault) {
            return (V) ((MapWithDefault) map).getOrImplicitDefault(key);
        }
        V v = map.get(key);
        // A null value counts as present when the key exists. Only a truly absent key reaches the
        // exception.
        if (v != null || map.containsKey(key)) {
            return v;
        }
        throw new NoSuchElementException("Key " + key + " is missing in the map.");
    }

    @NotNull
    public static final <K, V> Map<K, V> withDefault(@NotNull Map<K, ? extends V> map, @NotNull Function1<? super K, ? extends V> defaultValue) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // Re-wrapping replaces the default rather than nesting. For example,
        // withDefault(withDefault(m, f), g) wraps m directly with g, and f is dropped.
        return map instanceof MapWithDefault ? withDefault(((MapWithDefault) map).getMap(), defaultValue) : new MapWithDefaultImpl<>(map, defaultValue);
    }

    @NotNull
    @JvmName(name = "withDefaultMutable")
    public static final <K, V> Map<K, V> withDefaultMutable(@NotNull Map<K, V> map, @NotNull Function1<? super K, ? extends V> defaultValue) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // This mirrors withDefault for mutable maps, so writes through the result reach the
        // underlying map.
        return map instanceof MutableMapWithDefault ? withDefaultMutable(((MutableMapWithDefault) map).getMap(), defaultValue) : new MutableMapWithDefaultImpl<>(map, defaultValue);
    }

}
