/*
 * Ordered level type with comparison helpers; only equal marks its operand nullable.
 */
package app.refresh2;

import org.jetbrains.annotations.Nullable;

public interface Level<L> extends Comparable<L> {
    boolean equal(@Nullable L o);

    boolean lowerThan(L o);

    boolean higherThan(L o);

    boolean isAtLeast(L o);

    boolean isAtMost(L o);
}
