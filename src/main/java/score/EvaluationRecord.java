package score;

import java.util.List;

import app.model.InteractiveArea;

/**
 * One reported evaluation of a performance rank: its elements, chained to the previous report by
 * the session id, with the score and level before and after where they changed.
 */
public final class EvaluationRecord<L> {
    public final int biz;
    public final String stageId;
    public final String sessionId;
    public final List<InteractiveArea> elements;
    public Integer lastScore;
    public Integer currentScore;
    public L lastLevel;
    public L currentLevel;

    public EvaluationRecord(int biz, String stageId, String sessionId, List<InteractiveArea> elements) {
        this.biz = biz;
        this.stageId = stageId;
        this.sessionId = sessionId;
        this.elements = elements;
    }

    public void setLastScore(Integer lastScore) {
        this.lastScore = lastScore;
    }

    public void setCurrentScore(Integer currentScore) {
        this.currentScore = currentScore;
    }

    public void setLastLevel(L lastLevel) {
        this.lastLevel = lastLevel;
    }

    public void setCurrentLevel(L currentLevel) {
        this.currentLevel = currentLevel;
    }
}
