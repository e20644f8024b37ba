package score;

import com.kwai.library.wolverine.entity.ElementType;

import java.util.List;

/**
 * A score and where it came from: one element's score with the attributes it read and the one that
 * decided it, or an evaluation's weighted score with the level it maps to.
 */
public class ScoreResult<L> {

    public final ElementType elementType;

    public final List attributes;

    public final int score;

    public final String reason;

    public final L level;

    public ScoreResult(ElementType elementType, List attributes, int score, String reason) {
        this.elementType = elementType;
        this.attributes = attributes;
        this.score = score;
        this.reason = reason;
        this.level = null;
    }

    public ScoreResult(int weightedScore, L level) {
        this.elementType = null;
        this.attributes = null;
        this.score = weightedScore;
        this.reason = null;
        this.level = level;
    }

    public int getScore() {
        return score;
    }

    public int getWeightedScore() {
        return score;
    }

    public L getLevel() {
        return level;
    }
}
