package util;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ModelMapHelper {
    // Keys and values are computed from each element and its index; a later equal key wins.
    public static <T, K, V> Map<K, V> toMap(List<? extends T> list, Function2<? super Integer, ? super T, ? extends K> keySelector,
            Function2<? super Integer, ? super T, ? extends V> valueSelector) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            map.put(keySelector.invoke(i, item), valueSelector.invoke(i, item));
        }
        return map;
    }
}
