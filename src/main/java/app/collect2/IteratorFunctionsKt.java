/*
 * Extension helpers over Iterator. They wrap an iterator with indices, drain it through a
 * callback, or view it as a wider element type.
 */
package app.collect2;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class IteratorFunctionsKt extends EnumerationIteratorsKt {
    @NotNull
    public static final <T> Iterator<IndexedValue<T>> withIndex(@NotNull Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        // The indexing wrapper takes ownership of traversal. Advancing the original iterator
        // separately also shifts what the wrapper sees.
        return new IndexingIterator<>(iterator);
    }

    public static final <T> void forEach(@NotNull Iterator<? extends T> iterator, @NotNull Function1<? super T, Unit> operation) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Consumes the iterator completely. Afterwards hasNext is false, and exceptions thrown by
        // operation stop the loop midway.
        while (iterator.hasNext()) {
            operation.invoke(iterator.next());
        }
    }

    @kotlin.internal.InlineOnly
    public static final <T> Iterator<T> castIterator(Iterator<? extends T> it) {
        Intrinsics.checkNotNullParameter(it, "<this>");
        // This is an unchecked cast of the same object, with no copy or wrapping.
        return (Iterator<T>) it;
    }


}
