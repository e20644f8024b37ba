package com.kuaishou.android.model.mix;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CoverPicRecommendedCropWindow implements Serializable {
    @SerializedName("cropWidth")
    public int mCropWidth;
    @SerializedName("cropHeight")
    public int mCropHeight;

    public boolean isValid() {
        return mCropWidth > 0 && mCropHeight > 0;
    }
}
