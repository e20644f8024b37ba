/*
 * Pairs a primitive long with an object in final fields, with getters and with equality and
 * hashing built from both parts.
 */
package util.primitive;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LongObjectPair<B> {
    public final long first;
    public final B second;

    public final long getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public LongObjectPair(long first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongObjectPair)) {
            return false;
        }
        LongObjectPair<?> pair = (LongObjectPair<?>) other;
        // The long is compared directly and the object through Objects.equals, so two pairs with
        // null objects and the same long are equal.
        return first == pair.first && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // The long is folded to an int by XORing its halves, multiplied by 31 and added to the
        // object's hash, zero for null; (1, null) hashes to 31.
        return (int) (first ^ first >>> 32) * 31 + (second != null ? second.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "LongObjectPair(first=" + first + ", second=" + second + ")";
    }
}
