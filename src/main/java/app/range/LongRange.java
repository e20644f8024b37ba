/*
 * Closed range of unsigned 64-bit values stored in signed longs, built on ULongProgression with a
 * fixed step of 1. Every order check goes through UnsignedKt.ulongCompare, so bounds at or above
 * 2^63, which are negative as signed longs, still sort correctly. The boxed getters wrap values
 * through ULong.asComparable for ClosedRange, and the companion exposes the shared EMPTY range.
 */
package app.range;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.RequiresOptIn;
import app.lazy2.SinceKotlin;
import app.lazy2.ULong;
import app.lazy2.UnsignedKt;

@kotlin.OptIn(markerClass = kotlin.ExperimentalUnsignedTypes.class)
@SinceKotlin(version = "1.5")
public final class LongRange extends ULongProgression implements ClosedRange, BridgeInfo {
    @NotNull
    public static final LongRangeCompanion Companion;
    @NotNull
    public static final LongRange EMPTY;

    static {
        Companion = new LongRangeCompanion(null);
        // As unsigned values, -1 is the maximum and 0 the minimum, so this range starts above its
        // end and isEmpty is true.
        EMPTY = new LongRange(-1, 0, null);
    }

    @Override
    public Comparable getEndInclusive() {
        return ULong.asComparable(getEndLong());
    }

    @Override
    public Comparable getEndExclusiveBoxed() {
        return ULong.asComparable(getEndExclusive());
    }

    public long getEndLong() {
        return getLast();
    }

    public long getEndExclusive() {
        // A last of -1L is the unsigned maximum, and adding 1 would wrap to 0, so no exclusive
        // bound exists there.
        if (getLast() == -1L) {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.".toString());
        }
        // The masked constant is just 1, so the result is last + 1; a last of 9 gives an exclusive
        // end of 10.
        return ULong.asLong(getLast() + ULong.asLong(1 & 0xffffffffL));
    }

    public long getStartLong() {
        return getFirst();
    }

    @Override
    public Comparable getStart() {
        return ULong.asComparable(getStartLong());
    }

    public boolean contains(long value) {
        // Unsigned comparison matters here: with first 0 and last -1 (the unsigned maximum), the
        // value -5 is inside, though a signed check would reject it.
        return UnsignedKt.ulongCompare(getFirst(), value) <= 0 && UnsignedKt.ulongCompare(value, getLast()) <= 0;
    }

    // Only carries annotations; has no body.
    @kotlin.Deprecated(message = "Can throw an exception when it's impossible to represent the value with ULong type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @kotlin.ExperimentalStdlibApi
    @SinceKotlin(version = "1.7")
    public static void checkOverflow() {
    }

    @Override
    public boolean contains(Comparable element) {
        // Throws ClassCastException when the element is not a ULong.
        return contains(((ULong) element).unbox());
    }

    @Override
    public boolean isEmpty() {
        return UnsignedKt.ulongCompare(getFirst(), getLast()) > 0;
    }

    public boolean equals(@Nullable Object other) {
        if (other instanceof LongRange) {
            // Any two empty ranges are equal. Otherwise first and last must match; the step needs
            // no check because it is always 1.
            if (!isEmpty() || !((LongRange) other).isEmpty()) {
                if (getFirst() != ((LongRange) other).getFirst() || getLast() != ((LongRange) other).getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Each bound is folded by XORing its high 32 bits into its low ones, then combined with
        // 31. Example: first 1 and last 2 hash to 1*31+2 = 33.
        return ((int) ULong.asLong(getFirst() ^ ULong.asLong(getFirst() >>> 32)) * 31)
                + (int) ULong.asLong(getLast() ^ ULong.asLong(getLast() >>> 32));
    }

    @NotNull
    public String toString() {
        return ULong.toStringULong(getFirst()) + ".." + ULong.toStringULong(getLast());
    }

    public LongRange(long start, long endInclusive) {
        // The step is fixed at 1, so every range built here counts up by one.
        super(start, endInclusive, 1L, null);
    }

    /**
     * The marker argument is ignored; it only forwards to the two-argument constructor.
     */
    public LongRange(long start, long endInclusive, DefaultConstructorMarker defaultConstructorMarker) {
        this(start, endInclusive);
    }


    public static final class LongRangeCompanion {
        public LongRangeCompanion() {
        }

        public LongRangeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final LongRange getEmpty() {
            // Returns the one shared instance, not a new range.
            return LongRange.EMPTY;
        }
    }
}
