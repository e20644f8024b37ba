package app.range.score;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The low bound is always present; the score may be null.
 */
@kotlin.e_2
public interface ScoredRange<C extends Comparable<? super C>, V> {
    @NotNull
    C getLowBound();

    @Nullable
    V getScore();
}
