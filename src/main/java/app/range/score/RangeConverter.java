/*
 * Turns scored items, each given only by a low bound, into adjacent Guava ranges. Items are sorted
 * by descending low bound. Each range runs from its item's low bound (closed) up to the previous
 * item's low bound (open), and the first range is capped at maxValue instead. Each range and its
 * score go through converter, and the results keep that descending order.
 */
package app.range.score;

import com.google.common.collect.BoundType;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.Range;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class RangeConverter {

    // Bit 2 of the mask means the caller left the bound type at its default (OPEN).
    public static List convertRanges(List list, Comparable maxValue, BoundType maxValueBoundType, Function2 converter, int mask, Object unused) {
        BoundType upperBoundType;
        if ((mask & 2) != 0) {
            upperBoundType = BoundType.OPEN;
        } else {
            upperBoundType = maxValueBoundType;
        }
        Intrinsics.checkNotNullParameter(list, "$this$convert");
        Intrinsics.checkNotNullParameter(maxValue, "maxValue");
        Intrinsics.checkNotNullParameter(upperBoundType, "maxValueBoundType");
        Intrinsics.checkNotNullParameter(converter, "converter");
        List sortedRanges = CollectionsKt.sortedWith(list, new LowBoundComparator<>());
        List result = new ArrayList();
        Comparable upperBound = maxValue;
        for (ScoredRange item : (List<ScoredRange>) sortedRanges) {
            // For example, low bounds 10 and 0 with maxValue 20 and the default mask give [10..20)
            // and then [0..10). A duplicate low bound gives an empty range. A low bound above
            // maxValue makes Range.range throw IllegalArgumentException.
            Range range = Range.range(item.getLowBound(), BoundType.CLOSED, upperBound, upperBoundType);
            Intrinsics.checkNotNullExpressionValue(range, "range");
            result.add(converter.invoke(range, item.getScore()));
            upperBound = item.getLowBound();
            upperBoundType = BoundType.OPEN;
        }
        return result;
    }
}
