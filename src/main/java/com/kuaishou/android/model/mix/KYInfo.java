package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KYInfo implements Serializable {
    @SerializedName("actionUrl")
    public String mActionUrl;

    @SerializedName("kyDesc")
    public String mDesc;
}
