package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether a photo may be shot side by side (same frame), how deep the chain may go and its origin.
 */
public class SameFrameInfo implements Serializable {
    @SerializedName("allow")
    public boolean mAllowSameFrame;
    @SerializedName("availableDepth")
    public int mAvailableDepth;
    @SerializedName("originInfo")
    public String mOriginInfo;
}
