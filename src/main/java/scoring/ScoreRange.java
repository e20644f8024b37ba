package scoring;

import com.google.common.collect.Range;

import org.jetbrains.annotations.NotNull;

/**
 * A score given to every value inside a range, for example a battery level band.
 */
public final class ScoreRange {
    @NotNull
    public final Range<Integer> range;
    public final int score;

    public ScoreRange(@NotNull Range<Integer> range, int score) {
        this.range = range;
        this.score = score;
    }

    @NotNull
    public final Range<Integer> getRange() {
        return this.range;
    }

    public final int getScore() {
        return this.score;
    }
}
