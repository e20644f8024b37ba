package score;

import com.kwai.library.wolverine.entity.ElementType;

import java.util.List;

import app.model.InteractiveArea;

/**
 * A score and where it came from: one element's score with the attributes it read and the one that
 * decided it, or an evaluation's weighted score with the level it maps to.
 */
public class ScoreResult<L> extends InteractiveArea {

    public final List attributes;

    public final String reason;

    public final L level;

    public ScoreResult(ElementType elementType, List attributes, int score, String reason) {
        super(elementType, score);
        this.attributes = attributes;
        this.reason = reason;
        this.level = null;
    }

    public ScoreResult(int weightedScore, L level) {
        super(weightedScore);
        this.attributes = null;
        this.reason = null;
        this.level = level;
    }

    public int getWeightedScore() {
        return getScore();
    }

    public L getLevel() {
        return level;
    }
}
