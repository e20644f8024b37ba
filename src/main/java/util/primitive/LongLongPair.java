/*
 * Holds two primitive longs in final fields with value-based equality and hashing.
 */
package util.primitive;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LongLongPair {

    public final long first;

    public final long second;

    public LongLongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongLongPair)) {
            return false;
        }
        LongLongPair pair = (LongLongPair) other;
        return first == pair.first && second == pair.second;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, then combined as first
        // * 31 + second; for example (1, 2) hashes to 33.
        return (int) (first ^ first >>> 32) * 31 + (int) (second ^ second >>> 32);
    }

    @NotNull
    @Override
    public String toString() {
        return "LongLongPair(first=" + first + ", second=" + second + ")";
    }
}
