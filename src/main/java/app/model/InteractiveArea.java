package app.model;

import androidx.annotation.Nullable;

/**
 * One measured score of an element, with the score measured before it.
 */
public class InteractiveArea {
    public final int score;
    @Nullable
    public Integer lastScore;

    public InteractiveArea(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    @Nullable
    public Integer getLastScore() {
        return lastScore;
    }

    public void setLastScore(@Nullable Integer lastScore) {
        this.lastScore = lastScore;
    }
}
