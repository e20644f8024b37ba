package evdelia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A vote placed by a magic face: the question, its options and where they sit.
 */
public class VoteConfig implements Serializable {
    @SerializedName("isAdded")
    public boolean mIsAdded;
    @SerializedName("question")
    public String mQuestion;
    @SerializedName("options")
    public String[] mOptions;
    @SerializedName("position")
    public float[] mPosition;
}
