/*
 * Pair of comparable bounds; InRangeChecker treats both ends as inclusive.
 */
package app.timing;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface Range<T extends Comparable<? super T>> {
    @NotNull
    T getLower();

    @NotNull
    T getUpper();
}
