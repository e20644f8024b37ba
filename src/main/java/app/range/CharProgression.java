/*
 * Arithmetic progression of chars that runs from first toward last by a signed step. The
 * constructor rejects a step of zero or Int.MIN_VALUE. It then snaps last to the final element the
 * steps actually reach, so iteration, equality, hashing and toString all use that normalized
 * bound. Iteration is handed to CharRangeIterator, and the companion's create is a plain factory
 * over the constructor.
 */
package app.range;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CharIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public class CharProgression implements Iterable<Character>, KMappedMarker {

    @NotNull
    public static final CharProgressionCompanion Companion = new CharProgressionCompanion(null);
    public final char first;
    public final char last;
    public final int step;

    public final char getFirst() {
        return this.first;
    }

    public final char getLast() {
        return this.last;
    }

    public final int getStep() {
        return this.step;
    }

    public CharProgression(char start, char end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // MIN_VALUE cannot be negated without overflow, and toString negates the step for
        // descending progressions.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // Example: start 'a', end 'f', step 2 visits a, c, e, so last becomes 'e', not 'f'.
        this.last = (char) ProgressionUtilKt.getProgressionLastElement(start, end, step);
        this.step = step;
    }

    @Override
    @NotNull
    public CharIterator iterator() {
        return new CharRangeIterator(this.first, this.last, this.step);
    }

    public boolean isEmpty() {
        // An ascending progression is empty when first is past last. A descending one is empty
        // when first is below last, so 'a' downTo 'c' is empty.
        if (this.step > 0) {
            return Intrinsics.compare(this.first, this.last) > 0;
        }
        return Intrinsics.compare(this.first, this.last) < 0;
    }

    public boolean equals(@Nullable Object other) {
        if (other instanceof CharProgression) {
            // Two empty progressions are equal whatever their bounds or steps. Otherwise first,
            // last and step must all match.
            if (!isEmpty() || !((CharProgression) other).isEmpty()) {
                return this.first == ((CharProgression) other).first
                        && this.last == ((CharProgression) other).last
                        && this.step == ((CharProgression) other).step;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Every empty progression hashes to -1, which keeps hashCode consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        // Example: 'a'..'c' step 1 gives ((97*31)+99)*31+1 = 3106*31+1 = 96287.
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    @NotNull
    public String toString() {
        StringBuilder builder;
        if (this.step > 0) {
            builder = new StringBuilder();
            builder.append(this.first);
            builder.append("..");
            builder.append(this.last);
            builder.append(" step ");
            builder.append(this.step);
        } else {
            builder = new StringBuilder();
            builder.append(this.first);
            builder.append(" downTo ");
            builder.append(this.last);
            builder.append(" step ");
            // A descending step is printed as its magnitude, so step -2 reads "step 2" after
            // "downTo".
            builder.append(-this.step);
        }
        return builder.toString();
    }

    public static final class CharProgressionCompanion {

        public CharProgressionCompanion() {
        }

        /**
         * The marker argument is ignored; it only forwards to the no-argument constructor.
         */
        public CharProgressionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final CharProgression create(char start, char end, int step) {
            // Goes through the same validation and normalization of last as the constructor.
            return new CharProgression(start, end, step);
        }
    }
}
