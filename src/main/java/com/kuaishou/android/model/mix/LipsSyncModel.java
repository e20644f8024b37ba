package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LipsSyncModel implements Serializable {
    @SerializedName("descAreaText")
    public String mDescAreaText;

    @SerializedName("iconUrl")
    public String mIconUrl;

    @SerializedName("detailPageText")
    public String mDetailPageText;
}
