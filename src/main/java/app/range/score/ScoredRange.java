/*
 * Pairs a required low bound with a score that may be null. RangeConverter takes each upper bound
 * from the neighbouring item.
 */
package app.range.score;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface ScoredRange<C extends Comparable<? super C>, V> {
    @NotNull
    C getLowBound();

    @Nullable
    V getScore();
}
