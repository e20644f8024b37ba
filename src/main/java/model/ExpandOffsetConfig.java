package model;

import com.google.gson.annotations.SerializedName;

/** Volumes appended to the last row of a strategy's volumes, and the offset where they start once appended. */
public class ExpandOffsetConfig {
    @SerializedName("expandVolume")
    public int[] mExpandVolume;

    @SerializedName("startOffset")
    public int mStartOffset;
}
