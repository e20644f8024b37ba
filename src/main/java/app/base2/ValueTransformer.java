package app.base2;

import paging.LoadListener;
import paging.PagedList;

public final class ValueTransformer {

    public interface Consumer2<T> {
        void apply(T value);
    }

    public interface Action<T> extends Consumer2<T> {
    }

    public interface Callback<T> extends Consumer2<T> {
    }

    public interface Mapper<T, R> {
        R apply(T value);
    }

    public static <T> void let(T value, Consumer2<? super T> consumer) {
        if (value != null) {
            consumer.apply(value);
        }
    }

    public static <T> void ifNotNull(T value, Consumer2<? super T> consumer) {
        let(value, consumer);
    }

    public static void observe(PagedList<?, ?> pageList, LoadListener listener) {
        pageList.registerListener(listener);
    }

    public static <T, R> R map(T value, Mapper<? super T, ? extends R> mapper) {
        return value == null ? null : mapper.apply(value);
    }
}
