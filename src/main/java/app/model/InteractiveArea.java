package app.model;

import androidx.annotation.Nullable;

import com.kwai.library.wolverine.entity.ElementType;

/**
 * One measured score of an element, with the score measured before it. The element type is null
 * for a merged score.
 */
public class InteractiveArea {
    @Nullable
    public final ElementType elementType;
    public final int score;
    @Nullable
    public Integer lastScore;

    public InteractiveArea(int score) {
        this(null, score);
    }

    public InteractiveArea(@Nullable ElementType elementType, int score) {
        this.elementType = elementType;
        this.score = score;
    }

    @Nullable
    public ElementType getType() {
        return elementType;
    }

    public int getScore() {
        return score;
    }

    public void setLastScore(@Nullable Integer lastScore) {
        this.lastScore = lastScore;
    }
}
