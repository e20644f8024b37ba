/*
 * Adapts a java.util.Enumeration to a read-only Iterator. Each call is forwarded directly, so the
 * iterator shares the enumeration's position: advancing either one advances both. remove always
 * throws.
 */
package app.collect2;

import java.util.Enumeration;
import util.CollectionUtils;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class EnumerationIteratorsKt extends CollectionUtils {
    @NotNull
    public static final <T> Iterator<T> asIterator(@NotNull final Enumeration<T> enumeration) {
        Intrinsics.checkNotNullParameter(enumeration, "<this>");
        // A local class captures the enumeration argument. Each call builds a new adapter, but all
        // adapters over the same enumeration consume the same elements.
        final class EnumerationIterator implements Iterator<T>, KMappedMarker {
            @Override
            public boolean hasNext() {
                return enumeration.hasMoreElements();
            }

            @Override
            public T next() {
                return enumeration.nextElement();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new EnumerationIterator();
    }
}
