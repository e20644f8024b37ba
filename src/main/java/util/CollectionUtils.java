package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Null-safe helpers over collections, maps and arrays.
 */
public class CollectionUtils {

    public interface Predicate {
        boolean test(Object item);
    }

    public interface Filter {
        boolean accept(Object item);
    }

    public interface ItemMapper {
        Object apply(Object item);
    }

    protected CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return isEmpty(map);
    }

    public static <T> T get(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static String toDebugString(Collection<?> collection) {
        return collection == null ? "null" : collection.size() + ":" + collection;
    }

    public static String listToString(Collection<?> collection) {
        return String.valueOf(collection);
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
        List<T> result = new ArrayList<>();
        for (Iterable<? extends T> iterable : iterables) {
            for (T item : iterable) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        if (list != null) {
            Collections.sort(list, comparator);
        }
    }

    public static <T> boolean removeIf(Collection<T> collection, Predicate predicate) {
        boolean removed = false;
        if (collection != null) {
            for (Iterator<T> it = collection.iterator(); it.hasNext(); ) {
                if (predicate.test(it.next())) {
                    it.remove();
                    removed = true;
                }
            }
        }
        return removed;
    }

    public static <T> ArrayList<T> newArrayList(Collection<? extends T> collection) {
        return collection == null ? new ArrayList<>() : new ArrayList<>(collection);
    }

    public static <T> ArrayList<T> copyList(Collection<? extends T> collection) {
        return newArrayList(collection);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> iterable) {
        List<T> result = new ArrayList<>();
        if (iterable != null) {
            for (T item : iterable) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
