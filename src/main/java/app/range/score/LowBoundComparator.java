/*
 * Casts each element to ScoredRange and swaps the arguments to compareValues, so sorting with it
 * puts the highest low bound first, as RangeConverter needs.
 */
package app.range.score;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders ranges by descending low bound.
public final class LowBoundComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((ScoredRange) second).getLowBound(), ((ScoredRange) first).getLowBound());
    }
}
