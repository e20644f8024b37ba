package app.range.score;

import java.util.Comparator;

import comparisons.ComparisonUtils;

// Orders ranges by descending low bound.
public final class LowBoundComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Swapped arguments put larger low bounds first; elements must be ScoredRange.
        return ComparisonUtils.compareValues(((ScoredRange) second).getLowBound(), ((ScoredRange) first).getLowBound());
    }
}
