package scoring;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qf.e1_2;

import rn3.p_2;

import app.common.util.l0_2;
import app.common.util.n0_2;

public final class ScoreRangeMapper extends n0_2<ScoreRange> implements p_2<e1_2<Integer>, Integer, ScoreRange> {
    public static final ScoreRangeMapper INSTANCE = new ScoreRangeMapper();

    @Override
    @NotNull
    public final ScoreRange invoke(@NotNull e1_2<Integer> range, @Nullable Integer score) {
        l0_2.p(range, "range");
        // A null score becomes Integer.MAX_VALUE, the same fallback BatteryScoreElement uses when
        // no config matches.
        return new ScoreRange(range, score != null ? score : Integer.MAX_VALUE);
    }

    public ScoreRangeMapper() {
        super(2);
    }
}
