package app.timing;

import org.jetbrains.annotations.NotNull;

/**
 * InRangeChecker treats both bounds as inclusive.
 */
@kotlin.e_2
public interface Range<T extends Comparable<? super T>> {
    @NotNull
    T getLower();

    @NotNull
    T getUpper();
}
