package model;

import com.google.gson.annotations.SerializedName;

/** One item strategy of a common strategy: its volume rows, its own expand volumes, and the offset where they start. */
public class VolumeStrategy {
    @SerializedName("volume")
    public int[][] mVolume;

    @SerializedName("expandVolume")
    public int[] mExpandVolume;

    @SerializedName("startOffset")
    public int mStartOffset;
}
