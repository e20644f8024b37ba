package collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ListUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return newArrayList(items);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return newArrayList(items);
    }

    @SafeVarargs
    public static <T> List<T> newList(T... items) {
        return newArrayList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> copyOf(Collection<? extends T> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static void reverse(List<?> list) {
        Collections.reverse(list);
    }

    public static <T> boolean removeIf(List<T> list, com.google.common.base.Predicate<? super T> predicate) {
        return com.google.common.collect.Iterables.removeIf(list, predicate);
    }
}
