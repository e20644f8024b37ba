/*
 * Shared two-argument function, reached through INSTANCE, that wraps a Guava Range and a score in
 * a ScoreRange.
 */
package scoring;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.common.collect.Range;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScoreRangeMapper extends Lambda<ScoreRange> implements Function2<Range<Integer>, Integer, ScoreRange> {
    public static final ScoreRangeMapper INSTANCE = new ScoreRangeMapper();

    @Override
    @NotNull
    public final ScoreRange invoke(@NotNull Range<Integer> range, @Nullable Integer score) {
        Intrinsics.checkNotNullParameter(range, "range");
        // A null score becomes Integer.MAX_VALUE, the same fallback BatteryScoreElement uses when
        // no config applies.
        return new ScoreRange(range, score != null ? score : Integer.MAX_VALUE);
    }

    public ScoreRangeMapper() {
        // Passes arity 2 to Lambda.
        super(2);
    }
}
