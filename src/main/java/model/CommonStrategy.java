package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The prefetch volumes of a scene: default volume rows, per-item strategies and the expansion of their last rows. */
public class CommonStrategy {
    @SerializedName("defaultVolume")
    public int[][] mDefaultVolume;

    @SerializedName("strategies")
    public List<VolumeStrategy> mStrategies;

    @SerializedName("expandOffsetConfig")
    public ExpandOffsetConfig mExpandOffsetConfig;
}
