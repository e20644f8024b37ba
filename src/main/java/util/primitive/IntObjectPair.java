/*
 * Pairs a primitive int with an object in final fields, with equality and hashing built from both
 * parts.
 */
package util.primitive;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntObjectPair<B> {
    public final int first;
    public final B second;

    public IntObjectPair(int first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntObjectPair)) {
            return false;
        }
        IntObjectPair<?> pair = (IntObjectPair<?>) other;
        // The int is compared directly and the object through Objects.equals, so two pairs with
        // null objects and the same int are equal.
        return first == pair.first && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Multiplies the int by 31 and adds the object's hash, or zero for null; for example (2,
        // null) hashes to 62.
        return first * 31 + (second != null ? second.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "IntObjectPair(first=" + first + ", second=" + second + ")";
    }
}
