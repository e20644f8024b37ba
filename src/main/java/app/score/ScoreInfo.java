/*
 * Serializable score record holding score, level and status ints, which Gson maps from the JSON
 * keys "score", "level" and "status". The no-arg constructor zeroes all three, and the other
 * constructor sets them as given. Both constructors and toString first let PatchProxy take over.
 */
package app.score;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

import com.google.common.base.MoreObjects;

public class ScoreInfo implements Serializable {
    /**
     * Fixed so Java serialization still accepts stored instances after compatible class changes.
     */
    public static final long serialVersionUID = -2299714248197729799L;

    @SerializedName("score")
    public int mScore;

    @SerializedName("level")
    public int mLevel;

    @SerializedName("status")
    public int mStatus;

    public ScoreInfo() {
        if (PatchProxy.applyVoid(this, ScoreInfo.class, "1")) {
            return;
        }
        this.mScore = 0;
        this.mLevel = 0;
        this.mStatus = 0;
    }

    public ScoreInfo(int score, int level, int status) {
        if (PatchProxy.applyVoidIntIntInt(ScoreInfo.class, "2", this, score, level, status)) {
            return;
        }
        this.mScore = score;
        this.mLevel = level;
        this.mStatus = status;
    }

    @Override
    @androidx.annotation.NonNull
    public String toString() {
        Object applyResult = PatchProxy.apply(this, ScoreInfo.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // Guava prints the simple class name followed by braced pairs; for example, new
        // ScoreInfo(10, 2, 1) prints ScoreInfo{mScore=10, mLevel=2, mStatus=1}.
        MoreObjects.ToStringHelper describer = MoreObjects.toStringHelper(this);
        describer.add("mScore", this.mScore);
        describer.add("mLevel", this.mLevel);
        describer.add("mStatus", this.mStatus);
        return describer.toString();
    }
}
